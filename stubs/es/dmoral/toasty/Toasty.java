// Stand-in for the Toasty library, which no registry here serves: a plain Toast of the message.
package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

public class Toasty {
    public static final int LENGTH_LONG = Toast.LENGTH_LONG;

    public static Toast warning(Context context, CharSequence message, int duration) {
        return Toast.makeText(context, message, duration);
    }

    /**
     * Identical to warning here, whereas the library styles error and warning toasts differently.
     */
    public static Toast error(Context context, CharSequence message, int duration) {
        return Toast.makeText(context, message, duration);
    }
}
