/*
 * A click handler that sends an ACTION_VIEW intent for its stored url from the given MainActivity,
 * so the system picks which app opens the link.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.FENVOLIX.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class OpenLinkListener implements View.OnClickListener {

    public final MainActivity activity;
    public final Object url;

    public OpenLinkListener(MainActivity activity, Object url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.activity;
        Intrinsics.checkNotNullParameter(context, "this$0");
        // A null url throws NullPointerException at toString. If no app can handle the URI,
        // startActivity throws ActivityNotFoundException.
        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.url.toString())));
    }

}
