// Stand-in for androidx.viewbinding (not served here): the view-binding base type.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
