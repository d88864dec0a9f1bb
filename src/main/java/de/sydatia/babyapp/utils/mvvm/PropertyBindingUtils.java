package de.sydatia.babyapp.utils.mvvm;

import android.widget.CheckBox;
import android.widget.EditText;

import com.jakewharton.rxbinding.widget.RxCompoundButton;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.trello.rxlifecycle.android.RxLifecycleAndroid;

import de.sydatia.babyapp.utils.RxObservers;
import de.sydatia.babyapp.utils.rx.RxAndroid;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action1;

/**
 * Helpers to bind editable ui components to properties. Each binding ends when its view detaches,
 * so a property does not keep a destroyed view alive.
 */
public class PropertyBindingUtils {

    public static void bindEditText(EditText editText, Property<String> property) {
        bindEditText(editText, property.observe(), property::set);
    }

    /**
     * Two-way binding. Values from textChanges are written into the field on the main thread. User
     * edits reach updates once typing pauses for 100 ms. skip(1) drops the text RxTextView emits
     * on subscription, so binding alone never writes back.
     */
    public static void bindEditText(EditText editText, Observable<String> textChanges, Action1<String> updates) {
        textChanges
                .compose(RxLifecycleAndroid.bindView(editText))
                // write to name editText, when name changes
                .observeOn(RxAndroid.mainThreadImmediate())
                .doOnNext(name -> {
                    // if the new name (from ViewModel) is different to
                    // the current text in the editText - update editText
                    if (!editText.getText().toString().equals(name)) {
                        // Only set differing text. setText fires textChanges again, so an
                        // unchanged value would echo back into updates.
                        editText.setText(name);
                    }
                })
                .subscribe(RxObservers.report());

        // write to name, when name editText text changes
        RxTextView.textChanges(editText).skip(1)
                .compose(RxLifecycleAndroid.bindView(editText))
                .debounce(100, TimeUnit.MILLISECONDS)
                .doOnNext(text -> updates.call(text.toString()))
                .subscribe(RxObservers.report());
    }

    public static void bindCheckBox(CheckBox checkBox, Property<Boolean> property) {
        bindCheckBox(checkBox, property.observe(), property::set);
    }

    public static void bindCheckBox(CheckBox checkBox, Observable<Boolean> checkedChanged, Action1<Boolean> updates) {
        checkedChanged
                .compose(RxLifecycleAndroid.bindView(checkBox))
                .observeOn(RxAndroid.mainThreadImmediate())
                .doOnNext(checked -> {
                    // Same guard as for text: setting the state it already has would echo back
                    // through checkedChanges.
                    if (checkBox.isChecked() != checked) {
                        checkBox.setChecked(checked);
                    }
                })
                .subscribe(RxObservers.report());

        // skip(1) drops the state emitted on subscription. There is no debounce, so every toggle
        // is passed on.
        RxCompoundButton.checkedChanges(checkBox).skip(1)
                .compose(RxLifecycleAndroid.bindView(checkBox))
                .doOnNext(updates)
                .subscribe(RxObservers.report());
    }
    
}
