/*
 * A DrawerLayout that adds no behaviour of its own and only forwards the inflation context and
 * attributes to its parent constructor.
 */
package com.ellaren.mirzapur.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The templates' navigation drawer.
 */
public class CustomDrawerLayout extends DrawerLayout {

    public CustomDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
