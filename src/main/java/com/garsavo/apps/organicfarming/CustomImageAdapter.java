/*
 * Fills a RecyclerView with cards built from a list of ImageDetail items, each showing an image
 * resource and a name. The adapter and every view holder share the same list and Context given to
 * the constructor, so binding and click handling always see the same items. A tap on a card starts
 * WebViewActivity with the item's name as the "title" extra and its adapter position as the
 * "position" extra. That activity uses the position as an index into its asset array.
 */
package com.garsavo.apps.organicfarming;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class CustomImageAdapter extends RecyclerView.Adapter<CustomImageAdapter.ContactViewHolder> {
    /**
     * The constructor replaces this empty list with the caller's list by reference, without
     * copying it, so later edits by the caller show up here.
     */
    ArrayList<ImageDetail> imageDetails = new ArrayList<>();
    Context ctx;
    public CustomImageAdapter(ArrayList<ImageDetail> imageDetails, Context ctx){
        this.imageDetails = imageDetails;
        this.ctx = ctx;
    }
    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_layout, parent, false);
        return new ContactViewHolder(v,ctx,imageDetails);
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        // The RecyclerView passes a position from 0 to getItemCount() - 1, so this lookup stays
        // within the list.
        final ImageDetail image = imageDetails.get(position);
        holder.story_img.setImageResource(image.getImage_id());
        holder.story_name.setText(image.getName());
    }

    @Override
    public int getItemCount() {
        return imageDetails.size();
    }
    public static class ContactViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        TextView story_details;
        ArrayList<ImageDetail> imageDetails = new ArrayList<>();
        TextView story_name;
        Context ctx;
        ImageView story_img;
        public ContactViewHolder(View itemView,Context ctx,ArrayList<ImageDetail> imageDetails) {
            super(itemView);
            this.imageDetails = imageDetails;
            this.ctx = ctx;
            // The holder itself is the click listener, so the whole card area responds to taps.
            itemView.setOnClickListener(this);
            story_img = itemView.findViewById(R.id.story_image);
            story_name = itemView.findViewById(R.id.story_name);
        }
        @Override
        public void onClick(View v) {
            int position = this.getAdapterPosition();
            ImageDetail imageDetail = this.imageDetails.get(position);
            Intent goToSecondActivity = new Intent(this.ctx,WebViewActivity.class);
            goToSecondActivity.putExtra("title",imageDetail.getName());
            // WebViewActivity treats this int as an index into R.array.asset_name. The order of
            // the list must therefore match that array, so that card 2 opens entry 2.
            goToSecondActivity.putExtra("position",position);
            this.ctx.startActivity(goToSecondActivity);
        }
    }
}
