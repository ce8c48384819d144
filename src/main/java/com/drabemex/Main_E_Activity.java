/*
 * Shows a screen whose whole content comes from the activity_e_main layout, with no behaviour of
 * its own.
 */
package com.drabemex;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class Main_E_Activity extends AppCompatActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_e_main);
    }
}
