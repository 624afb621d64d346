/*
 * Links a menu page's views to its root view through the view tag, so code that holds only the
 * fragment can still find them.
 */
package databinding;

import androidx.fragment.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import org.adblockplus.libadblockplus.android.webview.AdblockWebView;

/**
 * Views of a menu page: the root, the loading overlay frame with its spinner, and the web view.
 */
public final class MpoplayBinding {
    public final RelativeLayout root;
    public final FrameLayout frame;
    public final ProgressBar progressBar;
    public final AdblockWebView webView;

    /**
     * index is the menu page's number, 0 for menu01. The binding is kept as the root's tag.
     */
    public MpoplayBinding(RelativeLayout root, FrameLayout frame, ProgressBar progressBar, AdblockWebView webView, int index) {
        this.root = root;
        this.frame = frame;
        this.progressBar = progressBar;
        this.webView = webView;
        // Any tag set earlier on root is replaced, and of relies on this tag.
        root.setTag(this);
    }

    /**
     * The binding of a menu page fragment's view, whatever the fragment names its field.
     */
    public static MpoplayBinding of(Fragment fragment) {
        // The fragment must have a view, or getView returns null and this throws;
        // RemoteMenuHandler checks for that first. A tag of another type makes the cast throw.
        return (MpoplayBinding) fragment.getView().getTag();
    }
}
