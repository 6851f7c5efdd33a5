package com.valrarix.discoverplaces.customviews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView that draws its text in the Noto Sans font shipped in assets/fonts.
 */
public class NotoFontTextView extends TextView {

    public NotoFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/NotoSans-Regular.ttf"));
    }
}
