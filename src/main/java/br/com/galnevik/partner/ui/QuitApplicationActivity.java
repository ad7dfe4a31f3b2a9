/*
 * Activity that finishes itself as soon as it is created, so starting it closes the screen without
 * showing anything.
 */
package br.com.galnevik.partner.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Close application only
 */
public class QuitApplicationActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
