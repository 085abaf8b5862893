/*
 * Shows the home screen: a vertical RecyclerView whose rows pair each string of
 * R.array.article_name with the drawable at the same index in images. The list is given to
 * CustomImageAdapter along with this activity as its context. An options menu inflated from
 * R.menu.main_menu starts AboutUsActivity or TermsAndConditionsActivity, chosen by item id.
 */
package com.garsavo.apps.organicfarming;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {
    // In the order of R.array.article_name and R.array.asset_name.
    int images[] = {R.drawable.compost, R.drawable.vermicompost, R.drawable.neem_spray};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        String names[] = getResources().getStringArray(R.array.article_name);
        ArrayList<ImageDetail> imageDetails = new ArrayList<>();
        // The loop runs over names.length, so article_name must not have more entries than images,
        // or images[i] throws; with three names, rows 0 to 2 get compost, vermicompost and
        // neem_spray.
        for (int i = 0; i < names.length; i++) {
            imageDetails.add(new ImageDetail(images[i], names[i]));
        }
        recyclerView.setAdapter(new CustomImageAdapter(imageDetails, this));
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handled items return true to consume the event; any other id falls through to the
        // superclass.
        if (item.getItemId() == R.id.about_us) {
            startActivity(new Intent(this, AboutUsActivity.class));
        } else if (item.getItemId() == R.id.terms_and_conditions) {
            startActivity(new Intent(this, TermsAndConditionsActivity.class));
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
