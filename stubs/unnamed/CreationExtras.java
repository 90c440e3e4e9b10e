// Stand-in: androidx.lifecycle.viewmodel.CreationExtras (what a view model is created with).
package unnamed;

import android.app.Application;

/** The application a view model may be created with (null when none is known). */
public class CreationExtras {
    public final Application application;

    public CreationExtras(Application application) {
        this.application = application;
    }
}
