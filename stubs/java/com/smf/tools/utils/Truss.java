/*
 * Stand-in for com.smf.tools.utils.Truss (a utility library no registry serves): a
 * SpannableStringBuilder whose spans are pushed before and popped after the text they cover.
 */
package com.smf.tools.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.util.ArrayDeque;
import java.util.Deque;

public class Truss {
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private final Deque<Object[]> stack = new ArrayDeque<>();

    public Truss append(CharSequence text) {
        builder.append(text);
        return this;
    }

    public Truss pushSpan(Object span) {
        stack.push(new Object[]{span, builder.length()});
        return this;
    }

    public Truss popSpan() {
        Object[] open = stack.pop();
        builder.setSpan(open[0], (Integer) open[1], builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public CharSequence build() {
        while (!stack.isEmpty()) {
            popSpan();
        }
        return builder;
    }
}
