// Stands in for the AlertDialog builder: keeps the view it is given and creates the dialog with it.
package dialog;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.u783_2;

public class DialogBuilder {
    private final Context context;
    private View view;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public void setView(View view) {
        this.view = view;
    }

    public u783_2 create() {
        u783_2 dialog = new u783_2(context);
        dialog.setView(view);
        return dialog;
    }
}
