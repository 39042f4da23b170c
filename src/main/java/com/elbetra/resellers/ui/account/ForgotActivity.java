/*
 * Android screen that, on creation, calls the superclass first and then sets the forgot-password
 * layout, doing nothing else.
 */
package com.elbetra.resellers.ui.account;

import android.os.Bundle;

import com.elbetra.resellers.R;

public final class ForgotActivity extends androidx.appcompat.app.AppCompatActivity {
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_forgot_password);
    }
}
