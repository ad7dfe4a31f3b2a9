// Stand-in for stepstone material-stepper (not served by the Maven registry): only what this app calls.
package com.stepstone.stepper.internal.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Next / Complete button on the right of the stepper's bottom bar.
 */
public class RightNavigationButton extends AppCompatButton {

    public RightNavigationButton(Context context) {
        super(context);
    }

    public RightNavigationButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
