/*
 * Collapses any run of three or more newlines in an EditText to two, leaving at most one empty
 * line between text, and repositions the cursor after rewriting. init both creates the watcher and
 * registers it on the field.
 */
package de.sydatia.babyapp.ui.views;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class NoEmptyLinesTextWatcher implements TextWatcher {

    private EditText editText;

    public static NoEmptyLinesTextWatcher init(EditText editText) {
        return new NoEmptyLinesTextWatcher(editText);
    }

    private NoEmptyLinesTextWatcher(EditText editText) {
        this.editText = editText;
        editText.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // setText below fires this method again; on that pass the text has no triple newline, so
        // the equals check stops the recursion.
        String currentText = s.toString();

        String newText = prepareText(currentText);

        if (!newText.equals(currentText)) {
            final int cursorPos = editText.getSelectionStart();
            editText.setText(newText);
            // Trace: typing a newline at 4 in "ab\n\ncd" gives "ab\n\n\ncd" with cursor 5, and the
            // collapsed "ab\n\ncd" (length 6) gets cursor 4; at or past the new end the cursor
            // goes to the end.
            if (cursorPos > 0) {
                if (cursorPos < newText.length()) {
                    editText.setSelection(cursorPos - 1);
                } else {
                    editText.setSelection(editText.length());
                }
            }
        }
    }

    private String prepareText(String input) {
        String output = input;

        // String.replace makes one non-overlapping pass, so "\n\n\n\n" first becomes "\n\n\n" and
        // needs a second pass to reach "\n\n".
        while(output.contains("\n\n\n")) {
            output = output.replace("\n\n\n","\n\n");
        }

        return output;
    }
}
