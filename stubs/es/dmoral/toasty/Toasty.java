// Stand-in for Toasty (com.github.GrenderG:Toasty): only the members this app calls; not the original code.
package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts for the kinds of message the app shows. They are plain android.widget.Toast
 * objects holding the message; call show() on them.
 */
public class Toasty {

    private Toasty() {
    }

    public static Toast normal(Context context, CharSequence message) {
        return Toast.makeText(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast info(Context context, CharSequence message) {
        return Toast.makeText(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast success(Context context, CharSequence message) {
        return Toast.makeText(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast warning(Context context, CharSequence message) {
        return Toast.makeText(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast error(Context context, CharSequence message) {
        return Toast.makeText(context, message, Toast.LENGTH_SHORT);
    }
}
