package app.core;

import http.Request;
import http.Response;

import base.UnmatchedBranchException;
import base.VoidResult;

import callbacks.Callback3;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.FENVOLIX.R;
import com.google.android.gms.internal.measurement.Z1_2;

import json.JsonObject;

import lambdas.LambdaBase;

import outcome.Failure;
import outcome.Outcome;
import outcome.Success;

import responses.JsonBody;

public final class ToastCallback extends LambdaBase implements Callback3 {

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
        Request request = (Request) obj;
        Z1_2.e("<anonymous parameter 0>", request);
        Response response = (Response) obj2;
        Z1_2.e("<anonymous parameter 1>", response);
        Outcome result = (Outcome) obj3;
        Z1_2.e("result", result);
        if (result instanceof Success) {
            // The body must hold data.color.toast_text and data.color.toast_background. Unparsable
            // colors make Color.parseColor throw.
            JsonObject data = ((JsonBody) result.get()).asObject().getObject("data");
            Object textColor = data.getObject("color").get("toast_text");
            Object backgroundColor = data.getObject("color").get("toast_background");
            View view = this.layout;
            View viewFindViewById = view.findViewById(R.id.button_click_parent);
            Z1_2.d("layout.findViewById(R.id.button_click_parent)", viewFindViewById);
            ((RelativeLayout) viewFindViewById).setBackgroundColor(Color.parseColor(String.valueOf(backgroundColor)));
            View viewFindViewById2 = view.findViewById(R.id.toast_text);
            Z1_2.d("layout.findViewById(R.id.toast_text)", viewFindViewById2);
            ((TextView) viewFindViewById2).setTextColor(Color.parseColor(String.valueOf(textColor)));
            ((TextView) view.findViewById(R.id.toast_text)).setText(this.message);
            Toast toast = this.toast;
            // 80 is Gravity.BOTTOM, placed 100 px above the bottom edge. Duration 0 is
            // Toast.LENGTH_SHORT.
            toast.setGravity(80, 0, 100);
            toast.setDuration(0);
            toast.setView(view);
            toast.show();
            // It is posted to the main looper, so it runs on the UI thread 650 ms later, whatever
            // thread called invoke.
            new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.d_2(8, toast), 650L);
        } else if (result instanceof Failure) {
            // A Failure throws here. Any other Outcome type falls through and returns
            // VoidResult.VALUE.
            throw new UnmatchedBranchException();
        }
        return VoidResult.VALUE;
    }

}
