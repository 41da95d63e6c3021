// Stands in for the androidx data-binding runtime (not served by a registry): only the members this app calls.
package androidx.databinding.adapters;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Static binding adapters for TextView text, used by the generated bindings, including two-way
 * text bindings.
 */
public class TextViewBindingAdapter {

    /**
     * The watcher each view got from setTextWatcher, so a later call can replace it. The view
     * itself keeps its watcher alive; held strongly here it would keep the view alive too.
     */
    private static final Map<TextView, WeakReference<TextWatcher>> sWatchers =
            new WeakHashMap<>();

    private TextViewBindingAdapter() {
    }

    /**
     * Sets the text unless the view already shows the same characters, so a two-way binding does
     * not loop and the cursor does not jump. Null counts as empty.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        String newText = text == null ? "" : text.toString();
        String oldText = old == null ? "" : old.toString();
        if (newText.equals(oldText)) {
            return;
        }
        view.setText(text);
    }

    /**
     * The view's current text as a String, read by two-way bindings.
     */
    public static String getTextString(TextView view) {
        return view.getText().toString();
    }

    /**
     * Replaces the watcher an earlier call installed on the view. The generated bindings pass no
     * before/on/after callbacks, so the new watcher only calls textAttrChanged.onChange() on each
     * text change.
     */
    public static void setTextWatcher(TextView view, BeforeTextChanged before, OnTextChanged on,
            AfterTextChanged after, final InverseBindingListener textAttrChanged) {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int afterCount) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int beforeCount, int count) {
                textAttrChanged.onChange();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        WeakReference<TextWatcher> oldRef;
        synchronized (sWatchers) {
            oldRef = sWatchers.put(view, new WeakReference<TextWatcher>(watcher));
        }
        TextWatcher old = oldRef == null ? null : oldRef.get();
        if (old != null) {
            view.removeTextChangedListener(old);
        }
        view.addTextChangedListener(watcher);
    }

    public interface BeforeTextChanged {
        void beforeTextChanged(CharSequence s, int start, int count, int after);
    }

    public interface OnTextChanged {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    public interface AfterTextChanged {
        void afterTextChanged(Editable s);
    }
}
