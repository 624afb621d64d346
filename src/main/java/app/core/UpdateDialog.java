/*
 * Decides, once a remote config fetch task finishes, whether to show a blocking update dialog. The
 * constructor captures the activity, the RemoteConfig and ten display values. checkForUpdate reads
 * a version code stored under a key equal to the app's name and compares it with the installed
 * version code. Only when the remote code is larger does it build the update_dialog layout from
 * the captured values and wire its button to OpenLinkListener with the link. A failed task, a
 * missing value, or an equal or lower remote version leaves the screen unchanged.
 */
package app.core;

import config.ValueCache;
import config.ValueReader;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.FENVOLIX.MainActivity;
import com.FENVOLIX.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import kotlin.jvm.internal.Intrinsics;

import remote.RemoteConfig;

import tasks.TaskResult;

public final class UpdateDialog {

    public final MainActivity activity;
    public final RemoteConfig remoteConfig;
    /**
     * Display values are kept as Object and turned into text with String.valueOf when the dialog
     * is built. A null therefore shows as "null", and as a colour it fails in parseColor.
     */
    public final Object titleColor;
    public final Object imageUrl;
    public final Object messageColor;
    public final Object buttonTextColor;
    public final Object buttonBackgroundColor;
    public final Object titleText;
    public final Object messageText;
    public final Object buttonText;
    public final Object backgroundColor;
    public final Object link;

    public UpdateDialog(MainActivity mainActivity, RemoteConfig remoteConfig, Object titleColor, Object imageUrl, Object messageColor, Object buttonTextColor, Object buttonBackgroundColor, Object titleText, Object messageText, Object buttonText, Object backgroundColor, Object link) {
        this.activity = mainActivity;
        this.remoteConfig = remoteConfig;
        this.titleColor = titleColor;
        this.imageUrl = imageUrl;
        this.messageColor = messageColor;
        this.buttonTextColor = buttonTextColor;
        this.buttonBackgroundColor = buttonBackgroundColor;
        this.titleText = titleText;
        this.messageText = messageText;
        this.buttonText = buttonText;
        this.backgroundColor = backgroundColor;
        this.link = link;
    }

    // Shows a non-cancelable dialog when the remotely configured version code is newer than the installed one.
    public final void checkForUpdate(TaskResult task) {
        try {
            MainActivity mainActivity = this.activity;
            Intrinsics.checkNotNullParameter(mainActivity, "this$0");
            RemoteConfig config = this.remoteConfig;
            Intrinsics.checkNotNullParameter(config, "$remoteConfig");
            Intrinsics.checkNotNullParameter(task, "task");
            if (task.isSuccessful()) {
                // The config key is the app_name string resource, so changing that resource
                // changes which remote value is read.
                String string = mainActivity.getString(R.string.app_name);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.app_name)");
                ValueReader values = config.values;
                ValueCache active = values.active;
                // Active values are tried first, and a hit is reported through notifyRead.
                // Otherwise the defaults are read, and a key missing from both is logged.
                String str = ValueReader.readString(active, string);
                if (str != null) {
                    values.notifyRead(ValueReader.snapshot(active), string);
                } else {
                    str = ValueReader.readString(values.defaults, string);
                    if (str == null) {
                        ValueReader.logMissing(string, "String");
                        // Without a remote version there is nothing to compare, so no dialog shows.
                        return;
                    }
                }
                // A non-numeric remote value makes parseInt throw NumberFormatException, which is
                // not caught here.
                int i = Integer.parseInt(str);
                int i2 = Build.VERSION.SDK_INT;
                String installedVersion;
                // API 33 added the PackageInfoFlags overload and API 28 added getLongVersionCode.
                // Older releases only have the int versionCode field. All three branches give the
                // version as a decimal string.
                if (i2 >= 33) {
                    PackageInfo packageInfo = mainActivity.getPackageManager().getPackageInfo(mainActivity.getPackageName(), PackageManager.PackageInfoFlags.of(0));
                    Intrinsics.checkNotNullExpressionValue(packageInfo, "packageManager.getPackag\u2026r.PackageInfoFlags.of(0))");
                    installedVersion = String.valueOf(packageInfo.getLongVersionCode());
                } else if (i2 >= 28) {
                    PackageInfo packageInfo = mainActivity.getPackageManager().getPackageInfo(mainActivity.getPackageName(), 0);
                    Intrinsics.checkNotNullExpressionValue(packageInfo, "packageManager.getPackageInfo(packageName, 0)");
                    installedVersion = String.valueOf(packageInfo.getLongVersionCode());
                } else {
                    PackageInfo packageInfo = mainActivity.getPackageManager().getPackageInfo(mainActivity.getPackageName(), 0);
                    Intrinsics.checkNotNullExpressionValue(packageInfo, "packageManager.getPackageInfo(packageName, 0)");
                    installedVersion = String.valueOf((long) packageInfo.versionCode);
                }
                // For example, remote 12 against installed 12 returns here, while remote 13 goes
                // on to build the dialog. The long installed code is parsed as int, so a value
                // above Integer.MAX_VALUE throws NumberFormatException.
                if (i <= Integer.parseInt(installedVersion)) {
                    return;
                }
                Dialog dialog = new Dialog((Context) mainActivity);
                dialog.setContentView(R.layout.update_dialog);
                Window window = dialog.getWindow();
                Intrinsics.checkNotNull(window);
                // Colour 0 is fully transparent, so only the layout's own background shows.
                window.setBackgroundDrawable(new ColorDrawable(0));
                TextView textView = (TextView) dialog.findViewById(R.id.update_title);
                textView.setTextColor(Color.parseColor(String.valueOf(this.titleColor)));
                ImageView imageView = (ImageView) dialog.findViewById(R.id.update_icon);
                // Taking the request manager for the activity ties the image load to that
                // activity's lifecycle.
                RequestManager requestManager = Glide.get(mainActivity).requestManagerRetriever.get(mainActivity);
                Context context = requestManager.context;
                Glide glide = requestManager.glide;
                new RequestBuilder(glide, requestManager, Drawable.class, context).load(this.imageUrl).into(imageView);
                TextView textView2 = (TextView) dialog.findViewById(R.id.update_message);
                textView2.setTextColor(Color.parseColor(String.valueOf(this.messageColor)));
                Button button = (Button) dialog.findViewById(R.id.update_button);
                button.setTextColor(Color.parseColor(String.valueOf(this.buttonTextColor)));
                // Tints the button's existing background drawable with the configured colour using
                // SRC blending, instead of swapping the drawable.
                button.getBackground().setColorFilter(colorfilter.ColorFilterFactory.create(Color.parseColor(String.valueOf(this.buttonBackgroundColor)), blend.FilterMode.SRC));
                textView.setText(String.valueOf(this.titleText));
                textView2.setText(String.valueOf(this.messageText));
                button.setText(String.valueOf(this.buttonText));
                ConstraintLayout constraintLayout = (ConstraintLayout) dialog.findViewById(R.id.main_linear);
                constraintLayout.setBackgroundColor(Color.parseColor(String.valueOf(this.backgroundColor)));
                Object obj = this.link;
                // Pressing the button only starts the link's view intent; it does not dismiss the
                // dialog.
                button.setOnClickListener(new OpenLinkListener(mainActivity, obj));
                dialog.show();
                // Applied after show, this still stops the back key and outside touches from
                // closing the dialog.
                dialog.setCancelable(false);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A NameNotFoundException for the app's own package becomes an unchecked
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

}
