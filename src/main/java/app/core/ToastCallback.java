/*
 * Shows a custom toast whose text and background colours come from a remote menu response. show
 * inflates the custom_toast layout and queues the request through CallUtils, passing a
 * ToastCallback that holds the layout, the message and a new Toast. When the request completes,
 * invoke reads the colours, paints the layout, shows the toast at the bottom and schedules a
 * ToastCanceller 650 ms later. Only an ApiResult.Success shows anything.
 */
package app.core;

import http.Extras;
import http.Source;

import client.ApiClient;

import collections.MapUtils;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.FENVOLIX.R;
import com.bumptech.glide.c_2;
import com.bumptech.glide.CallUtils;
import kotlin.jvm.internal.Intrinsics;

import json.JsonObject;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import response.ApiResponse;

import results.ApiResult;

import runtime.Lambda;

public final class ToastCallback extends Lambda implements Function3 {

    public final View layout;
    public final String message;
    public final Toast toast;

    public ToastCallback(View view, String message, Toast toast) {
        super(3);
        this.layout = view;
        this.message = message;
        this.toast = toast;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The request and response are only null-checked; the result alone decides what happens.
        Source request = (Source) obj;
        Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
        Extras response = (Extras) obj2;
        Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
        ApiResult result = (ApiResult) obj3;
        Intrinsics.checkNotNullParameter(result, "result");
        if (result instanceof ApiResult.Success) {
            JsonObject data = ((ApiResponse) result.get()).body.get("data");
            // Color.parseColor below throws IllegalArgumentException for a string it cannot parse,
            // such as "null" from a missing colour.
            Object textColor = data.get("color").asString("toast_text");
            Object backgroundColor = data.get("color").asString("toast_background");
            View view = this.layout;
            View viewFindViewById = view.findViewById(R.id.button_click_parent);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById, "layout.findViewById(R.id.button_click_parent)");
            ((RelativeLayout) viewFindViewById).setBackgroundColor(Color.parseColor(String.valueOf(backgroundColor)));
            View viewFindViewById2 = view.findViewById(R.id.toast_text);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "layout.findViewById(R.id.toast_text)");
            ((TextView) viewFindViewById2).setTextColor(Color.parseColor(String.valueOf(textColor)));
            ((TextView) view.findViewById(R.id.toast_text)).setText(this.message);
            Toast toast = this.toast;
            // Gravity 80 is Gravity.BOTTOM, with a 100-pixel y offset; duration 0 is
            // Toast.LENGTH_SHORT.
            toast.setGravity(80, 0, 100);
            toast.setDuration(0);
            // setView replaces the default toast view with the layout coloured above.
            toast.setView(view);
            toast.show();
            new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.ToastCanceller(8, toast), 650L);
        } else if (result instanceof ApiResult.Failure) {
            // A failed request brings no colours, so no toast shows; the page goes on. Any other
            // ApiResult type falls through the same way and returns Unit.INSTANCE.
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows message in the custom toast, in the colours that a fresh API request brings.
     */
    public static void show(Context context, Object message) {
        // Inflating with a null parent drops the root's layout params; the view lives only inside
        // the toast.
        View layout = LayoutInflater.from(context).inflate(R.layout.custom_toast, null);
        // The request goes to baseUrl with hashHex attached, using the fixed query values branchId
        // 24 and currencyId 1. Reading KeyedApplication here runs its static initializer on first
        // use.
        CallUtils.enqueue(ApiClient.create(c_2.l(KeyedApplication.baseUrl)).withHash(KeyedApplication.hashHex).endpoints.getMenu(MapUtils.mapOf(new Pair("branchId", "24"), new Pair("currencyId", "1"))),
                new ToastCallback(layout, String.valueOf(message), new Toast(context)));
    }

}
