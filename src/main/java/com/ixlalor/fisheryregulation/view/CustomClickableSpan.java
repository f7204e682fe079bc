/*
 * Base for clickable text spans drawn blue without underline; subclasses supply only onClick.
 */
package com.ixlalor.fisheryregulation.view;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * 可点击文字: 蓝色, 无下划线
 */
public abstract class CustomClickableSpan extends ClickableSpan {

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(Color.BLUE);
        ds.setUnderlineText(false);
    }
}
