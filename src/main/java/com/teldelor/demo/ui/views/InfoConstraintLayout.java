package com.teldelor.demo.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.teldelor.demo.R;

/** A block of the profile info: its title ({@code R.id.title}) and its text ({@code R.id.text}). */
public class InfoConstraintLayout extends ConstraintLayout {

    public InfoConstraintLayout(Context context) {
        super(context);
    }

    public InfoConstraintLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Nullable
    public TextView getTitleView() {
        return findViewById(R.id.title);
    }

    @Nullable
    public TextView getTextView() {
        return findViewById(R.id.text);
    }
}
