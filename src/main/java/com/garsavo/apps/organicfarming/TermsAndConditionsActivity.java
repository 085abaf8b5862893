/*
 * Shows the static terms and privacy layout and sets a fixed title on the support action bar. It
 * needs no extras and keeps no state of its own.
 */
package com.garsavo.apps.organicfarming;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;

public class TermsAndConditionsActivity extends AppCompatActivity {
    ActionBar actionBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_and_conditions);
        actionBar = getSupportActionBar();
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setTitle("தனியுாிமை, கொள்கை");
    }
}
