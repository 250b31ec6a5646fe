/*
 * Sets the menu layout and gives each of its six entries its own click listener.
 */
package com.ixtevia.nwtes.app;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.hoesd.toetins.R;

import app.listener.FingerprintNavClickListener;
import app.listener.NavClickListener;
import app.listener.OpenChangeConsClickListener;
import app.listener.OpenFingerprintClickListener;
import app.listener.OpenLuckyNumberClickListener;
import app.listener.OpenNameClickListener;

/**
 * Main menu: the three match tests, the sign choice, the day horoscope and the settings.
 */
public final class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.nameTest).setOnClickListener(new OpenNameClickListener(this));
        findViewById(R.id.fingerprintTest).setOnClickListener(new OpenFingerprintClickListener(this));
        findViewById(R.id.luckyNumberTest).setOnClickListener(new OpenLuckyNumberClickListener(this));
        findViewById(R.id.changeCons).setOnClickListener(new OpenChangeConsClickListener(this));
        // The day-horoscope entry uses FingerprintNavClickListener with kind 1 instead of a
        // dedicated listener, so what opens depends on that listener's kind branch.
        findViewById(R.id.consDay).setOnClickListener(new FingerprintNavClickListener(this, 1));
        // NavClickListener kind 1 serves the settings entry, while ConsDayActivity passes kind 0
        // for its back button.
        findViewById(R.id.setting).setOnClickListener(new NavClickListener(this, 1));
    }
}
