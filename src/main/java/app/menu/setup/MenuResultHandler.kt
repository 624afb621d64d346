/*
 * Applies a server answer to one of thirty menu screens: on success it reads proxy settings, the
 * menu array, a progress-bar color and two toast texts from the response's "data" object. It then
 * sets analytics default parameters, the refresh-click and back-key handlers, the progress-bar
 * tint, the ProxyService override and the WebView clients. MenuResultHandler is a three-argument
 * function object, so it can be passed wherever a (Source, Extras, ApiResult) -> Unit function is
 * expected. invoke hands everything to onResult, which dispatches on index: indexes 0 to 21 go to
 * private per-menu methods that read through parseMenuData into MenuData, and every other index is
 * handled inline with the same steps. Each successful result replaces the listeners and clients
 * that an earlier one set on the same views, so the last result handled wins.
 */
package app.menu.setup

import http.Extras
import http.Source

import androidx.fragment.app.Fragment

import results.ApiResult

import response.ApiResponse

import json.JsonArray
import json.JsonObject

import android.graphics.Color
import android.os.Bundle
import android.view.View

import com.FENVOLIX.MainActivity
import com.FENVOLIX.R
import com.FENVOLIX.ui.sub_menu0.menu01Fragment
import com.FENVOLIX.ui.sub_menu0.menu02Fragment
import com.FENVOLIX.ui.sub_menu0.menu03Fragment
import com.FENVOLIX.ui.sub_menu0.menu04Fragment
import com.FENVOLIX.ui.sub_menu0.menu05Fragment
import com.FENVOLIX.ui.sub_menu0.menu06Fragment
import com.FENVOLIX.ui.sub_menu0.menu07Fragment
import com.FENVOLIX.ui.sub_menu0.menu08Fragment
import com.FENVOLIX.ui.sub_menu0.menu09Fragment
import com.FENVOLIX.ui.sub_menu0.menu10Fragment
import com.FENVOLIX.ui.sub_menu1.menu11Fragment
import com.FENVOLIX.ui.sub_menu1.menu12Fragment
import com.FENVOLIX.ui.sub_menu1.menu13Fragment
import com.FENVOLIX.ui.sub_menu1.menu14Fragment
import com.FENVOLIX.ui.sub_menu1.menu15Fragment
import com.FENVOLIX.ui.sub_menu1.menu16Fragment
import com.FENVOLIX.ui.sub_menu1.menu17Fragment
import com.FENVOLIX.ui.sub_menu1.menu18Fragment
import com.FENVOLIX.ui.sub_menu1.menu19Fragment
import com.FENVOLIX.ui.sub_menu1.menu20Fragment
import com.FENVOLIX.ui.sub_menu2.menu21Fragment
import com.FENVOLIX.ui.sub_menu2.menu22Fragment
import com.FENVOLIX.ui.sub_menu2.menu23Fragment
import com.FENVOLIX.ui.sub_menu2.menu24Fragment
import com.FENVOLIX.ui.sub_menu2.menu25Fragment
import com.FENVOLIX.ui.sub_menu2.menu26Fragment
import com.FENVOLIX.ui.sub_menu2.menu27Fragment
import com.FENVOLIX.ui.sub_menu2.menu28Fragment
import com.FENVOLIX.ui.sub_menu2.menu29Fragment
import com.FENVOLIX.ui.sub_menu2.menu30Fragment
import com.google.firebase.analytics.FirebaseAnalytics

import actions.IndexedAction

import runnables.PlainAction

import handlers.IndexedCallback
import handlers.IndexedHandler
import handlers.IndexedWebViewClient

import proxyweb.ProxyCallback
import proxyweb.ProxyWebViewClient

import app.core.WebViewUtils as MenuUtils

import proxycontrol.ProxyService

import colorfilter.ColorFilterFactory

import blend.FilterMode

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

import org.adblockplus.libadblockplus.android.webview.AdblockWebView

// Values read from the response's "data" object
private data class MenuData(
    val ip: Any?,
    val port: Any?,
    val username: Any?,
    val password: Any?,
    val menuArr: JsonArray,
    val colorBar: Any?,
    val refresh: Any?,
    val backBtn: Any?
)

/**
 * Holds the target fragment, the AdblockWebView whose listeners and clients get replaced, and
 * index. Index alone decides which fragment class is expected, which menu entry is read and which
 * numbers go to the listeners and clients. Extending Lambda with arity 3 and implementing
 * Function3 makes an instance callable as a three-argument function. The fragment must be the
 * class that index maps to, because every branch casts it. A mismatch throws ClassCastException,
 * but only once a successful result arrives.
 */
class MenuResultHandler(
    val fragment: Fragment,
    val webView: AdblockWebView,
    val index: Int
) : Lambda<Unit>(3), Function3<Source, Extras, ApiResult, Unit> {

    /**
     * Runs when the object is called as a function. It forwards all three arguments unchanged and
     * has no effect of its own.
     */
    override fun invoke(
        source: Source,
        extras: Extras,
        apiResult: ApiResult
    ) {
        onResult(source, extras, apiResult)
    }

    /**
     * Dispatches one API answer on index. For every i from 0 to 29, index i selects menu fragment
     * number i + 1, outer menu entry i / 10 + 1 and inner entry i % 10. For example, index 14
     * means menu15Fragment, outer entry 2 and inner entry 4, and index 25 means menu26Fragment,
     * outer entry 3 and inner entry 5. The click listener, key listener and chrome client always
     * receive i itself. Those numbers are written as literals in each branch, not computed from
     * index.
     */
    fun onResult(source: Source, extras: Extras, apiResult: ApiResult) {
        // An answer that comes after the page was left finds the fragment detached, with no
        // context, and changes nothing; so does a failed request, in each Failure branch below.
        if (fragment.context == null) return
        // Indexes 0 to 21 each delegate to a private method, and 22 to 28 have their own inline
        // branches. Every remaining value falls to the final else branch and is treated as
        // menu30Fragment. That includes 29, negative numbers and anything above 29.
        when(index){
            // Indexes 0 to 9 all read outer menu entry 1, with inner entries 0 to 9 in the same
            // order.
            0 -> onMenu01Result(source, extras, apiResult)
            1 -> onMenu02Result(source, extras, apiResult)
            2 -> onMenu03Result(source, extras, apiResult)
            3 -> onMenu04Result(source, extras, apiResult)
            4 -> onMenu05Result(source, extras, apiResult)
            5 -> onMenu06Result(source, extras, apiResult)
            6 -> onMenu07Result(source, extras, apiResult)
            7 -> onMenu08Result(source, extras, apiResult)
            8 -> onMenu09Result(source, extras, apiResult)
            9 -> onMenu10Result(source, extras, apiResult)
            // Indexes 10 to 19 move to outer entry 2, and index 10 starts again at inner entry 0.
            10 -> onMenu11Result(source, extras, apiResult)
            11 -> onMenu12Result(source, extras, apiResult)
            12 -> onMenu13Result(source, extras, apiResult)
            13 -> onMenu14Result(source, extras, apiResult)
            14 -> onMenu15Result(source, extras, apiResult)
            15 -> onMenu16Result(source, extras, apiResult)
            16 -> onMenu17Result(source, extras, apiResult)
            17 -> onMenu18Result(source, extras, apiResult)
            18 -> onMenu19Result(source, extras, apiResult)
            19 -> onMenu20Result(source, extras, apiResult)
            // Indexes 20 and 21 are the first two items of outer entry 3. The inline branches
            // below continue that entry from inner entry 2.
            20 -> onMenu21Result(source, extras, apiResult)
            21 -> onMenu22Result(source, extras, apiResult)
            // Index 22 follows the same steps as the onMenuNNResult methods, written inline with
            // locals instead of MenuData, for menu23Fragment with outer entry 3 and inner entry 2.
            22 -> {
                // ApiResult is matched on its Success and Failure cases, and only Success changes
                // any state.
                when (apiResult) {
                    is ApiResult.Success -> {
                        // apiResult.get() must be an ApiResponse or this cast throws
                        // ClassCastException before anything is changed. Only the "data" value of
                        // the body is read.
                        val result = (apiResult.get() as ApiResponse).body["data"]
                        // The four proxy fields are read from the same "proxy" object one at a
                        // time and kept as they come. Ip and port go into the override config, and
                        // username and password go to the WebView client.
                        val ip = result["proxy"].asString("ip")
                        val port = result["proxy"].asString("port")
                        val username = result["proxy"].asString("username")
                        val password = result["proxy"].asString("password")
                        // The menu array is indexed twice below: directly for sub_menu, and
                        // through queryField for the name and the proxy flag.
                        val menu = result.getArray("menu")
                        val colorBar = result["color"].asString("progress_bar")
                        val refresh = result["toast"].asString("refresh_button")
                        val backBtn = result["toast"].asString("back_button")
                        // Outer entry 3 supplies the sub_menu value for every index from 20 to 29,
                        // so all of those screens report the same content type.
                        val handler = menu[3].asString("sub_menu")
                        // The inner index 2 equals index minus 20. The same pair 3 and 2 is passed
                        // again for the "proxy" lookup below, so the name and the proxy flag in
                        // this branch come from one entry.
                        val item_ids = MenuUtils.queryField(menu, 3, "menu", 2, "name")
                        // This cast is used as a statement, so from here on fragment is smart cast
                        // to menu23Fragment, which gives access to firebaseAnalytics and binding.
                        // It throws ClassCastException if the handler was built with a different
                        // fragment.
                        fragment as menu23Fragment
                        // menu23Fragment exposes its analytics instance as firebaseAnalytics. The
                        // member name differs between fragment classes (analytics,
                        // firebaseAnalytics or mFirebaseAnalytics), so moving a branch to another
                        // class needs the matching name.
                        fragment.firebaseAnalytics.setDefaultEventParameters(Bundle().apply {
                            // putParams receives the bundle being built (this inside apply), the
                            // sub_menu value with the CONTENT_TYPE key, and the looked-up name
                            // with the ITEM_NAME key. setDefaultEventParameters then attaches the
                            // finished bundle to events logged afterwards through that instance.
                            MenuUtils.putParams(handler, this, FirebaseAnalytics.Param.CONTENT_TYPE, item_ids, FirebaseAnalytics.Param.ITEM_NAME)
                        })
                        // onResult returned already for a detached fragment, so the context is
                        // set. The host must be MainActivity because tv_refresh and
                        // mainProgressBar are looked up in its views.
                        val refreshButton =  fragment.context as MainActivity
                        // tv_refresh sits in the activity's layout, not the fragment's, so it is
                        // looked up on the activity. If the layout lacks it, findViewById returns
                        // null and the next call throws.
                        val tvRefresh = refreshButton.findViewById<View>(R.id.tv_refresh)
                        // A view keeps a single click listener, so this replaces whatever an
                        // earlier result installed. The new listener gets the WebView, the
                        // fragment, the refresh_button toast text, the view itself and 22.
                        tvRefresh.setOnClickListener(
                            MenuClickListener(
                                webView,
                                fragment,
                                refresh,
                                tvRefresh,
                                22
                            )
                        )
                        // Color.parseColor accepts values such as "#1E88E5" or "#801E88E5" and
                        // throws IllegalArgumentException for text it can't read. A null colorBar
                        // becomes the text "null" through toString and also throws, which stops
                        // the rest of this branch. The tint goes on the fragment's own progress
                        // bar, not on the activity's mainProgressBar.
                        fragment.binding.progressBar.indeterminateDrawable.setColorFilter(
                            ColorFilterFactory.create(
                                Color.parseColor(
                                    colorBar.toString()
                                ), FilterMode.SRC_IN
                            )
                        )
                        // The WebView takes focus before its key listener is set, because Android
                        // delivers key events such as Back to the focused view.
                        webView.requestFocus()
                        // Like the click listener, this replaces any earlier key listener. It gets
                        // the back_button toast text and 22.
                        webView.setOnKeyListener(
                            BackKeyListener(
                                webView,
                                fragment,
                                backBtn,
                                22
                            )
                        )
                        // The test compares with the Boolean true, so only a value equal to true
                        // turns the override on. A string "true", null or any other value takes
                        // the else branch, which clears the override.
                        if (MenuUtils.queryField(menu, 3, "menu", 2, "proxy") == true) {
                            // Both lists are created fresh for each result. Nothing is added to
                            // exclusions here, so positiveRules ends up as an empty list.
                            val entries = mutableListOf<Any>()
                            val exclusions = mutableListOf<String>()

                            val config = MenuUtils.createEntries(MenuUtils.joinWith(ip, ':', port), entries, "direct://").apply {
                                // directSpec is set to the same list object that was passed to
                                // createEntries, not to a copy.
                                this.directSpec = entries
                                this.positiveRules = exclusions
                                // useFallbackCatchAll is set to false explicitly on every config
                                // built in this class.
                                this.useFallbackCatchAll = false
                            }

                            // applyOverride takes the config, then the action, then the callback.
                            // In this branch they are a new PlainAction and a new ProxyCallback.
                            ProxyService.getInstance().applyOverride(config, PlainAction(), ProxyCallback())
                        } else {
                            // clearOverride takes its arguments in the opposite order to
                            // applyOverride: callback first, then action.
                            ProxyService.getInstance().clearOverride(ProxyCallback(), PlainAction())
                        }
                        // The WebView client gets the proxy username and password, the fragment
                        // and 23. That number is index plus one, which holds for every branch up
                        // to index 27.
                        webView.setWebViewClient(ProxyWebViewClient(username, password, fragment, 23))
                        // The same activity is cast again, this time to find mainProgressBar.
                        val progressBar = fragment.context as MainActivity
                        val mainProgressBar = progressBar.findViewById<View>(R.id.mainProgressBar)
                        // The chrome client gets the activity's mainProgressBar and 22, whereas
                        // the tint above went to the fragment's binding.
                        webView.setWebChromeClient(ProgressChromeClient(fragment, mainProgressBar, 22))
                    }
                    is ApiResult.Failure -> {
                        // Listeners and clients installed by an earlier successful result stay in
                        // place after a failure.
                        Unit
                    }
                }
            }
            // Index 23 maps to menu24Fragment, outer entry 3 and inner entry 3. Every step matches
            // the index 22 branch, with each number moved up by one.
            23 -> {
                when (apiResult) {
                    is ApiResult.Success -> {
                        val result = (apiResult.get() as ApiResponse).body["data"]
                        val ip = result["proxy"].asString("ip")
                        val port = result["proxy"].asString("port")
                        val username = result["proxy"].asString("username")
                        val password = result["proxy"].asString("password")
                        val menu = result.getArray("menu")
                        val colorBar = result["color"].asString("progress_bar")
                        val refresh = result["toast"].asString("refresh_button")
                        val backBtn = result["toast"].asString("back_button")
                        val handler = menu[3].asString("sub_menu")
                        // Inner index 3 equals 23 minus 20.
                        val item_ids = MenuUtils.queryField(menu, 3, "menu", 3, "name")
                        // Only after this cast succeeds can firebaseAnalytics and binding be used
                        // below. Any other fragment class throws ClassCastException here, after
                        // the response has been read but before any view changes.
                        fragment as menu24Fragment
                        fragment.firebaseAnalytics.setDefaultEventParameters(Bundle().apply {
                            MenuUtils.putParams(handler, this, FirebaseAnalytics.Param.CONTENT_TYPE, item_ids, FirebaseAnalytics.Param.ITEM_NAME)
                        })
                        val refreshButton =  fragment.context as MainActivity
                        val tvRefresh = refreshButton.findViewById<View>(R.id.tv_refresh)
                        // The click listener receives 23, like the key listener and the chrome
                        // client below.
                        tvRefresh.setOnClickListener(
                            MenuClickListener(
                                webView,
                                fragment,
                                refresh,
                                tvRefresh,
                                23
                            )
                        )
                        // Same tint rule as before: a color string parseColor can't read throws
                        // here and leaves the key listener, proxy state and clients unchanged.
                        fragment.binding.progressBar.indeterminateDrawable.setColorFilter(
                            ColorFilterFactory.create(
                                Color.parseColor(
                                    colorBar.toString()
                                ), FilterMode.SRC_IN
                            )
                        )
                        webView.requestFocus()
                        webView.setOnKeyListener(
                            BackKeyListener(
                                webView,
                                fragment,
                                backBtn,
                                23
                            )
                        )
                        // The proxy flag comes from entry 3, inner entry 3, the same entry that
                        // gave the name.
                        if (MenuUtils.queryField(menu, 3, "menu", 3, "proxy") == true) {
                            val entries = mutableListOf<Any>()
                            val exclusions = mutableListOf<String>()

                            val config = MenuUtils.createEntries(MenuUtils.joinWith(ip, ':', port), entries, "direct://").apply {
                                this.directSpec = entries
                                this.positiveRules = exclusions
                                this.useFallbackCatchAll = false
                            }

                            // A new PlainAction and a new ProxyCallback, as in every branch from
                            // index 11 to 25.
                            ProxyService.getInstance().applyOverride(config, PlainAction(), ProxyCallback())
                        } else {
                            ProxyService.getInstance().clearOverride(ProxyCallback(), PlainAction())
                        }
                        // 24 is index plus one.
                        webView.setWebViewClient(ProxyWebViewClient(username, password, fragment, 24))
                        val progressBar = fragment.context as MainActivity
                        val mainProgressBar = progressBar.findViewById<View>(R.id.mainProgressBar)
                        // The chrome client gets mainProgressBar and 23.
                        webView.setWebChromeClient(ProgressChromeClient(fragment, mainProgressBar, 23))
                    }
                    is ApiResult.Failure -> {
                        Unit
                    }
                }
            }
            // Index 24 maps to menu25Fragment, outer entry 3 and inner entry 4. From this class
            // on, the analytics member is mFirebaseAnalytics and the binding is bindingMpoplay.
            24 -> {
                when (apiResult) {
                    is ApiResult.Success -> {
                        val result = (apiResult.get() as ApiResponse).body["data"]
                        val ip = result["proxy"].asString("ip")
                        val port = result["proxy"].asString("port")
                        val username = result["proxy"].asString("username")
                        val password = result["proxy"].asString("password")
                        val menu = result.getArray("menu")
                        val colorBar = result["color"].asString("progress_bar")
                        val refresh = result["toast"].asString("refresh_button")
                        val backBtn = result["toast"].asString("back_button")
                        val handler = menu[3].asString("sub_menu")
                        // Inner index 4 equals 24 minus 20.
                        val item_ids = MenuUtils.queryField(menu, 3, "menu", 4, "name")
                        fragment as menu25Fragment
                        // mFirebaseAnalytics is the member name in menu25Fragment through
                        // menu30Fragment.
                        fragment.mFirebaseAnalytics.setDefaultEventParameters(Bundle().apply {
                            MenuUtils.putParams(handler, this, FirebaseAnalytics.Param.CONTENT_TYPE, item_ids, FirebaseAnalytics.Param.ITEM_NAME)
                        })
                        val refreshButton =  fragment.context as MainActivity
                        val tvRefresh = refreshButton.findViewById<View>(R.id.tv_refresh)
                        tvRefresh.setOnClickListener(
                            MenuClickListener(
                                webView,
                                fragment,
                                refresh,
                                tvRefresh,
                                24
                            )
                        )
                        // The progress bar is reached through bindingMpoplay rather than binding,
                        // and this holds for every class from menu25Fragment on.
                        fragment.bindingMpoplay.progressBar.indeterminateDrawable.setColorFilter(
                            ColorFilterFactory.create(
                                Color.parseColor(
                                    colorBar.toString()
                                ), FilterMode.SRC_IN
                            )
                        )
                        webView.requestFocus()
                        webView.setOnKeyListener(
                            BackKeyListener(
                                webView,
                                fragment,
                                backBtn,
                                24
                            )
                        )
                        // The proxy flag is read from entry 3, inner entry 4.
                        if (MenuUtils.queryField(menu, 3, "menu", 4, "proxy") == true) {
                            val entries = mutableListOf<Any>()
                            val exclusions = mutableListOf<String>()

                            val config = MenuUtils.createEntries(MenuUtils.joinWith(ip, ':', port), entries, "direct://").apply {
                                this.directSpec = entries
                                this.positiveRules = exclusions
                                this.useFallbackCatchAll = false
                            }

                            ProxyService.getInstance().applyOverride(config, PlainAction(), ProxyCallback())
                        } else {
                            ProxyService.getInstance().clearOverride(ProxyCallback(), PlainAction())
                        }
                        // The WebView client number is 25, that is 24 plus 1.
                        webView.setWebViewClient(ProxyWebViewClient(username, password, fragment, 25))
                        val progressBar = fragment.context as MainActivity
                        val mainProgressBar = progressBar.findViewById<View>(R.id.mainProgressBar)
                        // The chrome client gets 24.
                        webView.setWebChromeClient(ProgressChromeClient(fragment, mainProgressBar, 24))
                    }
                    is ApiResult.Failure -> {
                        Unit
                    }
                }
            }
            // Index 25 maps to menu26Fragment, outer entry 3 and inner entry 5, using the same
            // member names as menu25Fragment.
            25 -> {
                when (apiResult) {
                    is ApiResult.Success -> {
                        val result = (apiResult.get() as ApiResponse).body["data"]
                        val ip = result["proxy"].asString("ip")
                        val port = result["proxy"].asString("port")
                        val username = result["proxy"].asString("username")
                        val password = result["proxy"].asString("password")
                        val menu = result.getArray("menu")
                        val colorBar = result["color"].asString("progress_bar")
                        val refresh = result["toast"].asString("refresh_button")
                        val backBtn = result["toast"].asString("back_button")
                        val handler = menu[3].asString("sub_menu")
                        // Inner index 5 equals 25 minus 20.
                        val item_ids = MenuUtils.queryField(menu, 3, "menu", 5, "name")
                        // Casts to menu26Fragment, so mFirebaseAnalytics and bindingMpoplay are in
                        // reach below.
                        fragment as menu26Fragment
                        fragment.mFirebaseAnalytics.setDefaultEventParameters(Bundle().apply {
                            MenuUtils.putParams(handler, this, FirebaseAnalytics.Param.CONTENT_TYPE, item_ids, FirebaseAnalytics.Param.ITEM_NAME)
                        })
                        val refreshButton =  fragment.context as MainActivity
                        val tvRefresh = refreshButton.findViewById<View>(R.id.tv_refresh)
                        tvRefresh.setOnClickListener(
                            MenuClickListener(
                                webView,
                                fragment,
                                refresh,
                                tvRefresh,
                                25
                            )
                        )
                        // The tint goes to bindingMpoplay.progressBar.
                        fragment.bindingMpoplay.progressBar.indeterminateDrawable.setColorFilter(
                            ColorFilterFactory.create(
                                Color.parseColor(
                                    colorBar.toString()
                                ), FilterMode.SRC_IN
                            )
                        )
                        webView.requestFocus()
                        webView.setOnKeyListener(
                            BackKeyListener(
                                webView,
                                fragment,
                                backBtn,
                                25
                            )
                        )
                        // The proxy flag is read from entry 3, inner entry 5.
                        if (MenuUtils.queryField(menu, 3, "menu", 5, "proxy") == true) {
                            val entries = mutableListOf<Any>()
                            val exclusions = mutableListOf<String>()

                            val config = MenuUtils.createEntries(MenuUtils.joinWith(ip, ':', port), entries, "direct://").apply {
                                this.directSpec = entries
                                this.positiveRules = exclusions
                                this.useFallbackCatchAll = false
                            }

                            // This is the last branch that passes a PlainAction to applyOverride.
                            ProxyService.getInstance().applyOverride(config, PlainAction(), ProxyCallback())
                        } else {
                            ProxyService.getInstance().clearOverride(ProxyCallback(), PlainAction())
                        }
                        // The WebView client number is 26.
                        webView.setWebViewClient(ProxyWebViewClient(username, password, fragment, 26))
                        val progressBar = fragment.context as MainActivity
                        val mainProgressBar = progressBar.findViewById<View>(R.id.mainProgressBar)
                        // The chrome client gets 25.
                        webView.setWebChromeClient(ProgressChromeClient(fragment, mainProgressBar, 25))
                    }
                    is ApiResult.Failure -> {
                        Unit
                    }
                }
            }
            // Index 26 maps to menu27Fragment, outer entry 3 and inner entry 6. From here on, the
            // proxy calls receive IndexedHandler values instead of PlainAction.
            26 -> {
                when (apiResult) {
                    is ApiResult.Success -> {
                        val result = (apiResult.get() as ApiResponse).body["data"]
                        val ip = result["proxy"].asString("ip")
                        val port = result["proxy"].asString("port")
                        val username = result["proxy"].asString("username")
                        val password = result["proxy"].asString("password")
                        val menu = result.getArray("menu")
                        val colorBar = result["color"].asString("progress_bar")
                        val refresh = result["toast"].asString("refresh_button")
                        val backBtn = result["toast"].asString("back_button")
                        val handler = menu[3].asString("sub_menu")
                        // Inner index 6 equals 26 minus 20.
                        val item_ids = MenuUtils.queryField(menu, 3, "menu", 6, "name")
                        // Casts to menu27Fragment, so its mFirebaseAnalytics and bindingMpoplay
                        // can be used.
                        fragment as menu27Fragment
                        fragment.mFirebaseAnalytics.setDefaultEventParameters(Bundle().apply {
                            MenuUtils.putParams(handler, this, FirebaseAnalytics.Param.CONTENT_TYPE, item_ids, FirebaseAnalytics.Param.ITEM_NAME)
                        })
                        val refreshButton =  fragment.context as MainActivity
                        val tvRefresh = refreshButton.findViewById<View>(R.id.tv_refresh)
                        tvRefresh.setOnClickListener(
                            MenuClickListener(
                                webView,
                                fragment,
                                refresh,
                                tvRefresh,
                                26
                            )
                        )
                        fragment.bindingMpoplay.progressBar.indeterminateDrawable.setColorFilter(
                            ColorFilterFactory.create(
                                Color.parseColor(
                                    colorBar.toString()
                                ), FilterMode.SRC_IN
                            )
                        )
                        webView.requestFocus()
                        webView.setOnKeyListener(
                            BackKeyListener(
                                webView,
                                fragment,
                                backBtn,
                                26
                            )
                        )
                        // The proxy flag is read from entry 3, inner entry 6.
                        if (MenuUtils.queryField(menu, 3, "menu", 6, "proxy") == true) {
                            val entries = mutableListOf<Any>()
                            val exclusions = mutableListOf<String>()

                            val config = MenuUtils.createEntries(MenuUtils.joinWith(ip, ':', port), entries, "direct://").apply {
                                this.directSpec = entries
                                this.positiveRules = exclusions
                                this.useFallbackCatchAll = false
                            }

                            // Applying uses IndexedHandler(0) and clearing uses IndexedHandler(1).
                            // The pairs follow 2 * (index - 26) and one more, so index 27 uses 2
                            // and 3, index 28 uses 4 and 5, and the else branch uses 6 and 7.
                            ProxyService.getInstance().applyOverride(config, IndexedHandler(0), ProxyCallback())
                        } else {
                            // The callback comes first and the handler second, matching the
                            // argument order of clearOverride.
                            ProxyService.getInstance().clearOverride(
                                ProxyCallback(),
                                IndexedHandler(1)
                            )
                        }
                        // The WebView client number is 27, that is 26 plus 1.
                        webView.setWebViewClient(ProxyWebViewClient(username, password, fragment, 27))
                        val progressBar = fragment.context as MainActivity
                        val mainProgressBar = progressBar.findViewById<View>(R.id.mainProgressBar)
                        // The chrome client gets 26.
                        webView.setWebChromeClient(ProgressChromeClient(fragment, mainProgressBar, 26))
                    }
                    is ApiResult.Failure -> {
                        Unit
                    }
                }
            }
            // Index 27 maps to menu28Fragment, outer entry 3 and inner entry 7.
            27 -> {
                when (apiResult) {
                    is ApiResult.Success -> {
                        val result = (apiResult.get() as ApiResponse).body["data"]
                        val ip = result["proxy"].asString("ip")
                        val port = result["proxy"].asString("port")
                        val username = result["proxy"].asString("username")
                        val password = result["proxy"].asString("password")
                        val menu = result.getArray("menu")
                        val colorBar = result["color"].asString("progress_bar")
                        val refresh = result["toast"].asString("refresh_button")
                        val backBtn = result["toast"].asString("back_button")
                        val handler = menu[3].asString("sub_menu")
                        // Inner index 7 equals 27 minus 20.
                        val item_ids = MenuUtils.queryField(menu, 3, "menu", 7, "name")
                        // Casts to menu28Fragment for mFirebaseAnalytics and bindingMpoplay.
                        fragment as menu28Fragment
                        fragment.mFirebaseAnalytics.setDefaultEventParameters(Bundle().apply {
                            MenuUtils.putParams(handler, this, FirebaseAnalytics.Param.CONTENT_TYPE, item_ids, FirebaseAnalytics.Param.ITEM_NAME)
                        })
                        val refreshButton =  fragment.context as MainActivity
                        val tvRefresh = refreshButton.findViewById<View>(R.id.tv_refresh)
                        tvRefresh.setOnClickListener(
                            MenuClickListener(
                                webView,
                                fragment,
                                refresh,
                                tvRefresh,
                                27
                            )
                        )
                        fragment.bindingMpoplay.progressBar.indeterminateDrawable.setColorFilter(
                            ColorFilterFactory.create(
                                Color.parseColor(
                                    colorBar.toString()
                                ), FilterMode.SRC_IN
                            )
                        )
                        webView.requestFocus()
                        webView.setOnKeyListener(
                            BackKeyListener(
                                webView,
                                fragment,
                                backBtn,
                                27
                            )
                        )
                        // The proxy flag is read from entry 3, inner entry 7.
                        if (MenuUtils.queryField(menu, 3, "menu", 7, "proxy") == true) {
                            val entries = mutableListOf<Any>()
                            val exclusions = mutableListOf<String>()

                            val config = MenuUtils.createEntries(MenuUtils.joinWith(ip, ':', port), entries, "direct://").apply {
                                this.directSpec = entries
                                this.positiveRules = exclusions
                                this.useFallbackCatchAll = false
                            }

                            // IndexedHandler(2) when applying, because 2 * (27 - 26) is 2.
                            ProxyService.getInstance().applyOverride(config, IndexedHandler(2), ProxyCallback())
                        } else {
                            // IndexedHandler(3) when clearing, one more than the handler used when
                            // applying.
                            ProxyService.getInstance().clearOverride(ProxyCallback(), IndexedHandler(3))
                        }
                        // A ProxyWebViewClient numbered 28. This is the last branch that gives the
                        // WebView a ProxyWebViewClient.
                        webView.setWebViewClient(ProxyWebViewClient(username, password, fragment, 28))
                        val progressBar = fragment.context as MainActivity
                        val mainProgressBar = progressBar.findViewById<View>(R.id.mainProgressBar)
                        // The chrome client gets 27.
                        webView.setWebChromeClient(ProgressChromeClient(fragment, mainProgressBar, 27))
                    }
                    is ApiResult.Failure -> {
                        Unit
                    }
                }
            }
            // Index 28 maps to menu29Fragment, outer entry 3 and inner entry 8.
            28 -> {
                when (apiResult) {
                    is ApiResult.Success -> {
                        val result = (apiResult.get() as ApiResponse).body["data"]
                        val ip = result["proxy"].asString("ip")
                        val port = result["proxy"].asString("port")
                        val username = result["proxy"].asString("username")
                        val password = result["proxy"].asString("password")
                        val menu = result.getArray("menu")
                        val colorBar = result["color"].asString("progress_bar")
                        val refresh = result["toast"].asString("refresh_button")
                        val backBtn = result["toast"].asString("back_button")
                        val handler = menu[3].asString("sub_menu")
                        // Inner index 8 equals 28 minus 20.
                        val item_ids = MenuUtils.queryField(menu, 3, "menu", 8, "name")
                        // Casts to menu29Fragment for mFirebaseAnalytics and bindingMpoplay.
                        fragment as menu29Fragment
                        fragment.mFirebaseAnalytics.setDefaultEventParameters(Bundle().apply {
                            MenuUtils.putParams(handler, this, FirebaseAnalytics.Param.CONTENT_TYPE, item_ids, FirebaseAnalytics.Param.ITEM_NAME)
                        })
                        val refreshButton =  fragment.context as MainActivity
                        val tvRefresh = refreshButton.findViewById<View>(R.id.tv_refresh)
                        tvRefresh.setOnClickListener(
                            MenuClickListener(
                                webView,
                                fragment,
                                refresh,
                                tvRefresh,
                                28
                            )
                        )
                        fragment.bindingMpoplay.progressBar.indeterminateDrawable.setColorFilter(
                            ColorFilterFactory.create(
                                Color.parseColor(
                                    colorBar.toString()
                                ), FilterMode.SRC_IN
                            )
                        )
                        webView.requestFocus()
                        webView.setOnKeyListener(
                            BackKeyListener(
                                webView,
                                fragment,
                                backBtn,
                                28
                            )
                        )
                        // The proxy flag is read from entry 3, inner entry 8.
                        if (MenuUtils.queryField(menu, 3, "menu", 8, "proxy") == true) {
                            val entries = mutableListOf<Any>()
                            val exclusions = mutableListOf<String>()

                            val config = MenuUtils.createEntries(MenuUtils.joinWith(ip, ':', port), entries, "direct://").apply {
                                this.directSpec = entries
                                this.positiveRules = exclusions
                                this.useFallbackCatchAll = false
                            }

                            // IndexedHandler(4) when applying and IndexedHandler(5) when clearing,
                            // since 2 * (28 - 26) is 4.
                            ProxyService.getInstance().applyOverride(config, IndexedHandler(4), ProxyCallback())
                        } else {
                            ProxyService.getInstance().clearOverride(ProxyCallback(), IndexedHandler(5))
                        }
                        // This branch installs an IndexedWebViewClient numbered 1 instead of a
                        // ProxyWebViewClient numbered 29. It still receives the username, password
                        // and fragment.
                        webView.setWebViewClient(IndexedWebViewClient(username, password, fragment, 1))
                        val progressBar = fragment.context as MainActivity
                        val mainProgressBar = progressBar.findViewById<View>(R.id.mainProgressBar)
                        // The chrome client gets 28.
                        webView.setWebChromeClient(ProgressChromeClient(fragment, mainProgressBar, 28))
                    }
                    is ApiResult.Failure -> {
                        Unit
                    }
                }
            }
            else -> {
                // Reached for index 29 and for any value not listed above, such as -1 or 30. All
                // of them are handled as menu30Fragment with outer entry 3 and inner entry 9. The
                // cast below throws ClassCastException if the fragment is another class.
                when (apiResult) {
                    is ApiResult.Success -> {
                        val result = (apiResult.get() as ApiResponse).body["data"]
                        val ip = result["proxy"].asString("ip")
                        val port = result["proxy"].asString("port")
                        val username = result["proxy"].asString("username")
                        val password = result["proxy"].asString("password")
                        val menu = result.getArray("menu")
                        val colorBar = result["color"].asString("progress_bar")
                        val refresh = result["toast"].asString("refresh_button")
                        val backBtn = result["toast"].asString("back_button")
                        val handler = menu[3].asString("sub_menu")
                        // Inner index 9 is a fixed literal here, not computed from index, so an
                        // index of 35 would still read inner entry 9.
                        val item_ids = MenuUtils.queryField(menu, 3, "menu", 9, "name")
                        // Casts to menu30Fragment, which uses mFirebaseAnalytics and
                        // bindingMpoplay.
                        fragment as menu30Fragment
                        fragment.mFirebaseAnalytics.setDefaultEventParameters(Bundle().apply {
                            MenuUtils.putParams(handler, this, FirebaseAnalytics.Param.CONTENT_TYPE, item_ids, FirebaseAnalytics.Param.ITEM_NAME)
                        })
                        val refreshButton =  fragment.context as MainActivity
                        val tvRefresh = refreshButton.findViewById<View>(R.id.tv_refresh)
                        // The click listener receives the literal 29 whatever index holds, and so
                        // do the key listener and the chrome client below.
                        tvRefresh.setOnClickListener(
                            MenuClickListener(
                                webView,
                                fragment,
                                refresh,
                                tvRefresh,
                                29
                            )
                        )
                        // As in the other branches, a color string parseColor can't read throws
                        // here and stops the remaining setup.
                        fragment.bindingMpoplay.progressBar.indeterminateDrawable.setColorFilter(
                            ColorFilterFactory.create(
                                Color.parseColor(
                                    colorBar.toString()
                                ), FilterMode.SRC_IN
                            )
                        )
                        webView.requestFocus()
                        webView.setOnKeyListener(
                            BackKeyListener(
                                webView,
                                fragment,
                                backBtn,
                                29
                            )
                        )
                        // The proxy flag is read from entry 3, inner entry 9.
                        if (MenuUtils.queryField(menu, 3, "menu", 9, "proxy") == true) {
                            val entries = mutableListOf<Any>()
                            val exclusions = mutableListOf<String>()

                            val config = MenuUtils.createEntries(MenuUtils.joinWith(ip, ':', port), entries, "direct://").apply {
                                this.directSpec = entries
                                this.positiveRules = exclusions
                                this.useFallbackCatchAll = false
                            }

                            // applyOverride gets IndexedHandler(6), and this is the only branch
                            // that passes an IndexedCallback(0) instead of a ProxyCallback.
                            ProxyService.getInstance().applyOverride(config, IndexedHandler(6), IndexedCallback(0))
                        } else {
                            // clearOverride gets IndexedCallback(1) and IndexedHandler(7), again
                            // with the callback first.
                            ProxyService.getInstance().clearOverride(IndexedCallback(1), IndexedHandler(7))
                        }
                        // An IndexedWebViewClient numbered 0, where the index 28 branch used 1.
                        webView.setWebViewClient(IndexedWebViewClient(username, password, fragment, 0))
                        val progressBar = fragment.context as MainActivity
                        val mainProgressBar = progressBar.findViewById<View>(R.id.mainProgressBar)
                        // The chrome client gets 29.
                        webView.setWebChromeClient(ProgressChromeClient(fragment, mainProgressBar, 29))
                    }
                    is ApiResult.Failure -> {
                        Unit
                    }
                }
            }
        }

    }

    /**
     * Collects the eight values the onMenuNNResult methods need from one "data" object, so each of
     * those methods reads them in one call. The keys match the inline branches: proxy ip, port,
     * username and password, the menu array, color.progress_bar, toast.refresh_button and
     * toast.back_button.
     */
    private fun parseMenuData(result: JsonObject): MenuData {
        // Each value is stored exactly as returned, with no checks at this point. Any problem with
        // a value only shows up later where it is used, for example in Color.parseColor.
        return MenuData(
            ip = result["proxy"].asString("ip"),
            port = result["proxy"].asString("port"),
            username = result["proxy"].asString("username"),
            password = result["proxy"].asString("password"),
            menuArr = result.getArray("menu"),
            colorBar = result["color"].asString("progress_bar"),
            refresh = result["toast"].asString("refresh_button"),
            backBtn = result["toast"].asString("back_button")
        )
    }

    // ---- Menu 01: menu[1] ----
    private fun onMenu01Result(source: Source, extras: Extras, apiResult: ApiResult) {
        // Index 0 maps to menu01Fragment, outer entry 1 and inner entry 0. The click listener, key
        // listener and chrome client get 0, and the WebView client gets 1.
        when (apiResult) {
            is ApiResult.Success -> {
                // The response is cast and all eight fields are gathered before any view is
                // touched. A cast failure here therefore leaves every listener and client as it
                // was.
                val d = parseMenuData((apiResult.get() as ApiResponse).body["data"])
                // Outer entry 1 supplies the sub_menu value shared by indexes 0 to 9.
                val handler = d.menuArr[1].asString("sub_menu")
                // Inner entry 0; the proxy lookup below uses the same pair 1 and 0.
                val item_ids = MenuUtils.queryField(d.menuArr, 1, "menu", 0, "name")
                // After this cast, fragment is smart cast to menu01Fragment for the rest of the
                // branch.
                fragment as menu01Fragment
                // menu01Fragment through menu17Fragment name their analytics instance analytics.
                fragment.analytics.setDefaultEventParameters(Bundle().apply {
                    MenuUtils.putParams(handler, this, FirebaseAnalytics.Param.CONTENT_TYPE, item_ids, FirebaseAnalytics.Param.ITEM_NAME)
                })
                val refreshButton = fragment.context as MainActivity
                val tvRefresh = refreshButton.findViewById<View>(R.id.tv_refresh)
                // d.refresh is passed as it was read; MenuData keeps it as Any?, so no type is
                // enforced here.
                tvRefresh.setOnClickListener(MenuClickListener(webView, fragment, d.refresh, tvRefresh, 0))
                // Tints the fragment's binding.progressBar. A color value parseColor can't read
                // throws here, leaving the key listener, proxy state and clients unset for this
                // result.
                fragment.binding.progressBar.indeterminateDrawable.setColorFilter(ColorFilterFactory.create(Color.parseColor(d.colorBar.toString()), FilterMode.SRC_IN))
                webView.requestFocus()
                // Focus comes first so that Back reaches this key listener, which replaces any
                // earlier one.
                webView.setOnKeyListener(BackKeyListener(webView, fragment, d.backBtn, 0))
                // The proxy flag is on only when the value equals Boolean true; anything else
                // clears the override.
                if (MenuUtils.queryField(d.menuArr, 1, "menu", 0, "proxy") == true) {
                    val entries = mutableListOf<Any>()
                    val exclusions = mutableListOf<String>()
                    // Builds the same config as the inline branches: entries is passed in and
                    // reused as directSpec, positiveRules is empty, and useFallbackCatchAll is
                    // false.
                    val config = MenuUtils.createEntries(MenuUtils.joinWith(d.ip, ':', d.port), entries, "direct://").apply {
                        directSpec = entries; positiveRules = exclusions; useFallbackCatchAll = false
                    }
                    // IndexedAction(8) when applying and IndexedAction(9) when clearing. Each
                    // later method up to index 10 adds 2, so the pair is 8 + 2 * index and one
                    // more.
                    ProxyService.getInstance().applyOverride(config, IndexedAction(8), ProxyCallback())
                } else {
                    ProxyService.getInstance().clearOverride(ProxyCallback(), IndexedAction(9))
                }
                // The WebView client number is 1, that is index plus one.
                webView.setWebViewClient(ProxyWebViewClient(d.username, d.password, fragment, 1))
                // onResult returned already for a detached fragment, so the context is not null.
                fragment.context.let {
                    webView.setWebChromeClient(ProgressChromeClient(fragment, (it as MainActivity).findViewById<View>(R.id.mainProgressBar), 0))
                }
            }
            is ApiResult.Failure -> Unit
        }
    }

    // ---- Menu 02: menu[1] ----
    private fun onMenu02Result(source: Source, extras: Extras, apiResult: ApiResult) {
        // Index 1 maps to menu02Fragment, outer entry 1 and inner entry 1. The listeners and
        // chrome client get 1, and the WebView client gets 2.
        when (apiResult) {
            is ApiResult.Success -> {
                val d = parseMenuData((apiResult.get() as ApiResponse).body["data"])
                val handler = d.menuArr[1].asString("sub_menu")
                // Inner entry 1 is used for both the name and the proxy flag.
                val item_ids = MenuUtils.queryField(d.menuArr, 1, "menu", 1, "name")
                fragment as menu02Fragment
                fragment.analytics.setDefaultEventParameters(Bundle().apply {
                    MenuUtils.putParams(handler, this, FirebaseAnalytics.Param.CONTENT_TYPE, item_ids, FirebaseAnalytics.Param.ITEM_NAME)
                })
                // The host must be MainActivity, because tv_refresh and mainProgressBar are found
                // in its views.
                val refreshButton = fragment.context as MainActivity
                val tvRefresh = refreshButton.findViewById<View>(R.id.tv_refresh)
                tvRefresh.setOnClickListener(MenuClickListener(webView, fragment, d.refresh, tvRefresh, 1))
                // The tint goes to menu02Fragment's binding.progressBar.
                fragment.binding.progressBar.indeterminateDrawable.setColorFilter(ColorFilterFactory.create(Color.parseColor(d.colorBar.toString()), FilterMode.SRC_IN))
                webView.requestFocus()
                webView.setOnKeyListener(BackKeyListener(webView, fragment, d.backBtn, 1))
                if (MenuUtils.queryField(d.menuArr, 1, "menu", 1, "proxy") == true) {
                    val entries = mutableListOf<Any>()
                    val exclusions = mutableListOf<String>()
                    val config = MenuUtils.createEntries(MenuUtils.joinWith(d.ip, ':', d.port), entries, "direct://").apply {
                        directSpec = entries; positiveRules = exclusions; useFallbackCatchAll = false
                    }
                    // IndexedAction 10 and 11, following 8 + 2 * 1.
                    ProxyService.getInstance().applyOverride(config, IndexedAction(10), ProxyCallback())
                } else {
                    ProxyService.getInstance().clearOverride(ProxyCallback(), IndexedAction(11))
                }
                // The WebView client number is 2.
                webView.setWebViewClient(ProxyWebViewClient(d.username, d.password, fragment, 2))
                fragment.context.let {
                    webView.setWebChromeClient(ProgressChromeClient(fragment, (it as MainActivity).findViewById<View>(R.id.mainProgressBar), 1))
                }
            }
            is ApiResult.Failure -> Unit
        }
    }

    // ---- Menu 03: menu[1] ----
    private fun onMenu03Result(source: Source, extras: Extras, apiResult: ApiResult) {
        // Index 2 maps to menu03Fragment, outer entry 1 and inner entry 2. The listeners and
        // chrome client get 2, and the WebView client gets 3.
        when (apiResult) {
            is ApiResult.Success -> {
                val d = parseMenuData((apiResult.get() as ApiResponse).body["data"])
                val handler = d.menuArr[1].asString("sub_menu")
                // Inner entry 2 is used for both the name and the proxy flag.
                val item_ids = MenuUtils.queryField(d.menuArr, 1, "menu", 2, "name")
                fragment as menu03Fragment
                fragment.analytics.setDefaultEventParameters(Bundle().apply {
                    MenuUtils.putParams(handler, this, FirebaseAnalytics.Param.CONTENT_TYPE, item_ids, FirebaseAnalytics.Param.ITEM_NAME)
                })
                val refreshButton = fragment.context as MainActivity
                val tvRefresh = refreshButton.findViewById<View>(R.id.tv_refresh)
                // Replaces the single click listener on tv_refresh with one carrying 2.
                tvRefresh.setOnClickListener(MenuClickListener(webView, fragment, d.refresh, tvRefresh, 2))
                fragment.binding.progressBar.indeterminateDrawable.setColorFilter(ColorFilterFactory.create(Color.parseColor(d.colorBar.toString()), FilterMode.SRC_IN))
                webView.requestFocus()
                webView.setOnKeyListener(BackKeyListener(webView, fragment, d.backBtn, 2))
                if (MenuUtils.queryField(d.menuArr, 1, "menu", 2, "proxy") == true) {
                    val entries = mutableListOf<Any>()
                    val exclusions = mutableListOf<String>()
                    val config = MenuUtils.createEntries(MenuUtils.joinWith(d.ip, ':', d.port), entries, "direct://").apply {
                        directSpec = entries; positiveRules = exclusions; useFallbackCatchAll = false
                    }
                    // IndexedAction 12 and 13, following 8 + 2 * 2.
                    ProxyService.getInstance().applyOverride(config, IndexedAction(12), ProxyCallback())
                } else {
                    ProxyService.getInstance().clearOverride(ProxyCallback(), IndexedAction(13))
                }
                // The WebView client number is 3.
                webView.setWebViewClient(ProxyWebViewClient(d.username, d.password, fragment, 3))
                fragment.context.let {
                    webView.setWebChromeClient(ProgressChromeClient(fragment, (it as MainActivity).findViewById<View>(R.id.mainProgressBar), 2))
                }
            }
            is ApiResult.Failure -> Unit
        }
    }

    // ---- Menu 04: menu[1] ----
    private fun onMenu04Result(source: Source, extras: Extras, apiResult: ApiResult) {
        // Index 3 maps to menu04Fragment, outer entry 1 and inner entry 3. The listeners and
        // chrome client get 3, and the WebView client gets 4.
        when (apiResult) {
            is ApiResult.Success -> {
                val d = parseMenuData((apiResult.get() as ApiResponse).body["data"])
                val handler = d.menuArr[1].asString("sub_menu")
                // Inner entry 3 is used for both the name and the proxy flag.
                val item_ids = MenuUtils.queryField(d.menuArr, 1, "menu", 3, "name")
                fragment as menu04Fragment
                fragment.analytics.setDefaultEventParameters(Bundle().apply {
                    MenuUtils.putParams(handler, this, FirebaseAnalytics.Param.CONTENT_TYPE, item_ids, FirebaseAnalytics.Param.ITEM_NAME)
                })
                val refreshButton = fragment.context as MainActivity
                val tvRefresh = refreshButton.findViewById<View>(R.id.tv_refresh)
                tvRefresh.setOnClickListener(MenuClickListener(webView, fragment, d.refresh, tvRefresh, 3))
                fragment.binding.progressBar.indeterminateDrawable.setColorFilter(ColorFilterFactory.create(Color.parseColor(d.colorBar.toString()), FilterMode.SRC_IN))
                webView.requestFocus()
                // Replaces the key listener on the focused WebView with one carrying 3.
                webView.setOnKeyListener(BackKeyListener(webView, fragment, d.backBtn, 3))
                if (MenuUtils.queryField(d.menuArr, 1, "menu", 3, "proxy") == true) {
                    val entries = mutableListOf<Any>()
                    val exclusions = mutableListOf<String>()
                    val config = MenuUtils.createEntries(MenuUtils.joinWith(d.ip, ':', d.port), entries, "direct://").apply {
                        directSpec = entries; positiveRules = exclusions; useFallbackCatchAll = false
                    }
                    // IndexedAction 14 and 15, following 8 + 2 * 3.
                    ProxyService.getInstance().applyOverride(config, IndexedAction(14), ProxyCallback())
                } else {
                    ProxyService.getInstance().clearOverride(ProxyCallback(), IndexedAction(15))
                }
                // The WebView client number is 4.
                webView.setWebViewClient(ProxyWebViewClient(d.username, d.password, fragment, 4))
                fragment.context.let {
                    webView.setWebChromeClient(ProgressChromeClient(fragment, (it as MainActivity).findViewById<View>(R.id.mainProgressBar), 3))
                }
            }
            is ApiResult.Failure -> Unit
        }
    }

    // ---- Menu 05: menu[1] ----
    private fun onMenu05Result(source: Source, extras: Extras, apiResult: ApiResult) {
        // Index 4 maps to menu05Fragment, outer entry 1 and inner entry 4. The listeners and
        // chrome client get 4, and the WebView client gets 5.
        when (apiResult) {
            is ApiResult.Success -> {
                val d = parseMenuData((apiResult.get() as ApiResponse).body["data"])
                val handler = d.menuArr[1].asString("sub_menu")
                // Inner entry 4 is used for both the name and the proxy flag.
                val item_ids = MenuUtils.queryField(d.menuArr, 1, "menu", 4, "name")
                fragment as menu05Fragment
                fragment.analytics.setDefaultEventParameters(Bundle().apply {
                    MenuUtils.putParams(handler, this, FirebaseAnalytics.Param.CONTENT_TYPE, item_ids, FirebaseAnalytics.Param.ITEM_NAME)
                })
                val refreshButton = fragment.context as MainActivity
                val tvRefresh = refreshButton.findViewById<View>(R.id.tv_refresh)
                tvRefresh.setOnClickListener(MenuClickListener(webView, fragment, d.refresh, tvRefresh, 4))
                fragment.binding.progressBar.indeterminateDrawable.setColorFilter(ColorFilterFactory.create(Color.parseColor(d.colorBar.toString()), FilterMode.SRC_IN))
                webView.requestFocus()
                webView.setOnKeyListener(BackKeyListener(webView, fragment, d.backBtn, 4))
                // A value that is not equal to Boolean true takes the clearing branch.
                if (MenuUtils.queryField(d.menuArr, 1, "menu", 4, "proxy") == true) {
                    val entries = mutableListOf<Any>()
                    val exclusions = mutableListOf<String>()
                    val config = MenuUtils.createEntries(MenuUtils.joinWith(d.ip, ':', d.port), entries, "direct://").apply {
                        directSpec = entries; positiveRules = exclusions; useFallbackCatchAll = false
                    }
                    // IndexedAction 16 and 17, following 8 + 2 * 4.
                    ProxyService.getInstance().applyOverride(config, IndexedAction(16), ProxyCallback())
                } else {
                    ProxyService.getInstance().clearOverride(ProxyCallback(), IndexedAction(17))
                }
                // The WebView client number is 5.
                webView.setWebViewClient(ProxyWebViewClient(d.username, d.password, fragment, 5))
                fragment.context.let {
                    webView.setWebChromeClient(ProgressChromeClient(fragment, (it as MainActivity).findViewById<View>(R.id.mainProgressBar), 4))
                }
            }
            is ApiResult.Failure -> Unit
        }
    }

    // ---- Menu 06: menu[1] ----
    private fun onMenu06Result(source: Source, extras: Extras, apiResult: ApiResult) {
        // Index 5 maps to menu06Fragment, outer entry 1 and inner entry 5. The listeners and
        // chrome client get 5, and the WebView client gets 6.
        when (apiResult) {
            is ApiResult.Success -> {
                val d = parseMenuData((apiResult.get() as ApiResponse).body["data"])
                val handler = d.menuArr[1].asString("sub_menu")
                // Inner entry 5 is used for both the name and the proxy flag.
                val item_ids = MenuUtils.queryField(d.menuArr, 1, "menu", 5, "name")
                fragment as menu06Fragment
                fragment.analytics.setDefaultEventParameters(Bundle().apply {
                    MenuUtils.putParams(handler, this, FirebaseAnalytics.Param.CONTENT_TYPE, item_ids, FirebaseAnalytics.Param.ITEM_NAME)
                })
                val refreshButton = fragment.context as MainActivity
                val tvRefresh = refreshButton.findViewById<View>(R.id.tv_refresh)
                tvRefresh.setOnClickListener(MenuClickListener(webView, fragment, d.refresh, tvRefresh, 5))
                // The tint goes to menu06Fragment's binding.progressBar, and a color it can't
                // parse throws.
                fragment.binding.progressBar.indeterminateDrawable.setColorFilter(ColorFilterFactory.create(Color.parseColor(d.colorBar.toString()), FilterMode.SRC_IN))
                webView.requestFocus()
                webView.setOnKeyListener(BackKeyListener(webView, fragment, d.backBtn, 5))
                if (MenuUtils.queryField(d.menuArr, 1, "menu", 5, "proxy") == true) {
                    val entries = mutableListOf<Any>()
                    val exclusions = mutableListOf<String>()
                    val config = MenuUtils.createEntries(MenuUtils.joinWith(d.ip, ':', d.port), entries, "direct://").apply {
                        directSpec = entries; positiveRules = exclusions; useFallbackCatchAll = false
                    }
                    // IndexedAction 18 and 19, following 8 + 2 * 5.
                    ProxyService.getInstance().applyOverride(config, IndexedAction(18), ProxyCallback())
                } else {
                    ProxyService.getInstance().clearOverride(ProxyCallback(), IndexedAction(19))
                }
                // The WebView client number is 6.
                webView.setWebViewClient(ProxyWebViewClient(d.username, d.password, fragment, 6))
                fragment.context.let {
                    webView.setWebChromeClient(ProgressChromeClient(fragment, (it as MainActivity).findViewById<View>(R.id.mainProgressBar), 5))
                }
            }
            is ApiResult.Failure -> Unit
        }
    }

    // ---- Menu 07: menu[1] ----
    private fun onMenu07Result(source: Source, extras: Extras, apiResult: ApiResult) {
        // Index 6 maps to menu07Fragment, outer entry 1 and inner entry 6. The listeners and
        // chrome client get 6, and the WebView client gets 7.
        when (apiResult) {
            is ApiResult.Success -> {
                val d = parseMenuData((apiResult.get() as ApiResponse).body["data"])
                val handler = d.menuArr[1].asString("sub_menu")
                // Inner entry 6 is used for both the name and the proxy flag.
                val item_ids = MenuUtils.queryField(d.menuArr, 1, "menu", 6, "name")
                fragment as menu07Fragment
                fragment.analytics.setDefaultEventParameters(Bundle().apply {
                    MenuUtils.putParams(handler, this, FirebaseAnalytics.Param.CONTENT_TYPE, item_ids, FirebaseAnalytics.Param.ITEM_NAME)
                })
                val refreshButton = fragment.context as MainActivity
                val tvRefresh = refreshButton.findViewById<View>(R.id.tv_refresh)
                // Replaces the tv_refresh click listener with one carrying 6.
                tvRefresh.setOnClickListener(MenuClickListener(webView, fragment, d.refresh, tvRefresh, 6))
                fragment.binding.progressBar.indeterminateDrawable.setColorFilter(ColorFilterFactory.create(Color.parseColor(d.colorBar.toString()), FilterMode.SRC_IN))
                webView.requestFocus()
                webView.setOnKeyListener(BackKeyListener(webView, fragment, d.backBtn, 6))
                if (MenuUtils.queryField(d.menuArr, 1, "menu", 6, "proxy") == true) {
                    val entries = mutableListOf<Any>()
                    val exclusions = mutableListOf<String>()
                    val config = MenuUtils.createEntries(MenuUtils.joinWith(d.ip, ':', d.port), entries, "direct://").apply {
                        directSpec = entries; positiveRules = exclusions; useFallbackCatchAll = false
                    }
                    // IndexedAction 20 and 21, following 8 + 2 * 6.
                    ProxyService.getInstance().applyOverride(config, IndexedAction(20), ProxyCallback())
                } else {
                    ProxyService.getInstance().clearOverride(ProxyCallback(), IndexedAction(21))
                }
                // The WebView client number is 7.
                webView.setWebViewClient(ProxyWebViewClient(d.username, d.password, fragment, 7))
                fragment.context.let {
                    webView.setWebChromeClient(ProgressChromeClient(fragment, (it as MainActivity).findViewById<View>(R.id.mainProgressBar), 6))
                }
            }
            is ApiResult.Failure -> Unit
        }
    }

    // ---- Menu 08: menu[1] ----
    private fun onMenu08Result(source: Source, extras: Extras, apiResult: ApiResult) {
        // Index 7 maps to menu08Fragment, outer entry 1 and inner entry 7. The listeners and
        // chrome client get 7, and the WebView client gets 8.
        when (apiResult) {
            is ApiResult.Success -> {
                val d = parseMenuData((apiResult.get() as ApiResponse).body["data"])
                val handler = d.menuArr[1].asString("sub_menu")
                // Inner entry 7 is used for both the name and the proxy flag.
                val item_ids = MenuUtils.queryField(d.menuArr, 1, "menu", 7, "name")
                fragment as menu08Fragment
                fragment.analytics.setDefaultEventParameters(Bundle().apply {
                    MenuUtils.putParams(handler, this, FirebaseAnalytics.Param.CONTENT_TYPE, item_ids, FirebaseAnalytics.Param.ITEM_NAME)
                })
                val refreshButton = fragment.context as MainActivity
                val tvRefresh = refreshButton.findViewById<View>(R.id.tv_refresh)
                tvRefresh.setOnClickListener(MenuClickListener(webView, fragment, d.refresh, tvRefresh, 7))
                fragment.binding.progressBar.indeterminateDrawable.setColorFilter(ColorFilterFactory.create(Color.parseColor(d.colorBar.toString()), FilterMode.SRC_IN))
                webView.requestFocus()
                // Replaces the key listener with one carrying 7.
                webView.setOnKeyListener(BackKeyListener(webView, fragment, d.backBtn, 7))
                if (MenuUtils.queryField(d.menuArr, 1, "menu", 7, "proxy") == true) {
                    val entries = mutableListOf<Any>()
                    val exclusions = mutableListOf<String>()
                    val config = MenuUtils.createEntries(MenuUtils.joinWith(d.ip, ':', d.port), entries, "direct://").apply {
                        directSpec = entries; positiveRules = exclusions; useFallbackCatchAll = false
                    }
                    // IndexedAction 22 and 23, following 8 + 2 * 7.
                    ProxyService.getInstance().applyOverride(config, IndexedAction(22), ProxyCallback())
                } else {
                    ProxyService.getInstance().clearOverride(ProxyCallback(), IndexedAction(23))
                }
                // The WebView client number is 8.
                webView.setWebViewClient(ProxyWebViewClient(d.username, d.password, fragment, 8))
                fragment.context.let {
                    webView.setWebChromeClient(ProgressChromeClient(fragment, (it as MainActivity).findViewById<View>(R.id.mainProgressBar), 7))
                }
            }
            is ApiResult.Failure -> Unit
        }
    }

    // ---- Menu 09: menu[1] ----
    private fun onMenu09Result(source: Source, extras: Extras, apiResult: ApiResult) {
        // Index 8 maps to menu09Fragment, outer entry 1 and inner entry 8. The listeners and
        // chrome client get 8, and the WebView client gets 9.
        when (apiResult) {
            is ApiResult.Success -> {
                val d = parseMenuData((apiResult.get() as ApiResponse).body["data"])
                val handler = d.menuArr[1].asString("sub_menu")
                // Inner entry 8 is used for both the name and the proxy flag.
                val item_ids = MenuUtils.queryField(d.menuArr, 1, "menu", 8, "name")
                fragment as menu09Fragment
                fragment.analytics.setDefaultEventParameters(Bundle().apply {
                    MenuUtils.putParams(handler, this, FirebaseAnalytics.Param.CONTENT_TYPE, item_ids, FirebaseAnalytics.Param.ITEM_NAME)
                })
                val refreshButton = fragment.context as MainActivity
                val tvRefresh = refreshButton.findViewById<View>(R.id.tv_refresh)
                tvRefresh.setOnClickListener(MenuClickListener(webView, fragment, d.refresh, tvRefresh, 8))
                fragment.binding.progressBar.indeterminateDrawable.setColorFilter(ColorFilterFactory.create(Color.parseColor(d.colorBar.toString()), FilterMode.SRC_IN))
                webView.requestFocus()
                webView.setOnKeyListener(BackKeyListener(webView, fragment, d.backBtn, 8))
                // The proxy flag is read from entry 1, inner entry 8.
                if (MenuUtils.queryField(d.menuArr, 1, "menu", 8, "proxy") == true) {
                    val entries = mutableListOf<Any>()
                    val exclusions = mutableListOf<String>()
                    val config = MenuUtils.createEntries(MenuUtils.joinWith(d.ip, ':', d.port), entries, "direct://").apply {
                        directSpec = entries; positiveRules = exclusions; useFallbackCatchAll = false
                    }
                    // IndexedAction 24 and 25, following 8 + 2 * 8.
                    ProxyService.getInstance().applyOverride(config, IndexedAction(24), ProxyCallback())
                } else {
                    ProxyService.getInstance().clearOverride(ProxyCallback(), IndexedAction(25))
                }
                // The WebView client number is 9.
                webView.setWebViewClient(ProxyWebViewClient(d.username, d.password, fragment, 9))
                fragment.context.let {
                    webView.setWebChromeClient(ProgressChromeClient(fragment, (it as MainActivity).findViewById<View>(R.id.mainProgressBar), 8))
                }
            }
            is ApiResult.Failure -> Unit
        }
    }

    // ---- Menu 10: menu[1] ----
    private fun onMenu10Result(source: Source, extras: Extras, apiResult: ApiResult) {
        // Index 9 maps to menu10Fragment, outer entry 1 and inner entry 9, the last item read from
        // outer entry 1. The listeners and chrome client get 9, and the WebView client gets 10.
        when (apiResult) {
            is ApiResult.Success -> {
                val d = parseMenuData((apiResult.get() as ApiResponse).body["data"])
                val handler = d.menuArr[1].asString("sub_menu")
                // Inner entry 9 is used for both the name and the proxy flag.
                val item_ids = MenuUtils.queryField(d.menuArr, 1, "menu", 9, "name")
                fragment as menu10Fragment
                fragment.analytics.setDefaultEventParameters(Bundle().apply {
                    MenuUtils.putParams(handler, this, FirebaseAnalytics.Param.CONTENT_TYPE, item_ids, FirebaseAnalytics.Param.ITEM_NAME)
                })
                val refreshButton = fragment.context as MainActivity
                val tvRefresh = refreshButton.findViewById<View>(R.id.tv_refresh)
                tvRefresh.setOnClickListener(MenuClickListener(webView, fragment, d.refresh, tvRefresh, 9))
                // The tint goes to menu10Fragment's binding.progressBar.
                fragment.binding.progressBar.indeterminateDrawable.setColorFilter(ColorFilterFactory.create(Color.parseColor(d.colorBar.toString()), FilterMode.SRC_IN))
                webView.requestFocus()
                webView.setOnKeyListener(BackKeyListener(webView, fragment, d.backBtn, 9))
                if (MenuUtils.queryField(d.menuArr, 1, "menu", 9, "proxy") == true) {
                    val entries = mutableListOf<Any>()
                    val exclusions = mutableListOf<String>()
                    val config = MenuUtils.createEntries(MenuUtils.joinWith(d.ip, ':', d.port), entries, "direct://").apply {
                        directSpec = entries; positiveRules = exclusions; useFallbackCatchAll = false
                    }
                    // IndexedAction 26 and 27, following 8 + 2 * 9.
                    ProxyService.getInstance().applyOverride(config, IndexedAction(26), ProxyCallback())
                } else {
                    ProxyService.getInstance().clearOverride(ProxyCallback(), IndexedAction(27))
                }
                // The WebView client number is 10.
                webView.setWebViewClient(ProxyWebViewClient(d.username, d.password, fragment, 10))
                fragment.context.let {
                    webView.setWebChromeClient(ProgressChromeClient(fragment, (it as MainActivity).findViewById<View>(R.id.mainProgressBar), 9))
                }
            }
            is ApiResult.Failure -> Unit
        }
    }

    // ---- Menu 11: menu[2] ----
    private fun onMenu11Result(source: Source, extras: Extras, apiResult: ApiResult) {
        // Index 10 maps to menu11Fragment, outer entry 2 and inner entry 0. The listeners and
        // chrome client get 10, and the WebView client gets 11.
        when (apiResult) {
            is ApiResult.Success -> {
                val d = parseMenuData((apiResult.get() as ApiResponse).body["data"])
                // Outer entry 2 supplies the sub_menu value shared by indexes 10 to 19.
                val handler = d.menuArr[2].asString("sub_menu")
                // Inner entry 0 of outer entry 2, since 10 % 10 is 0.
                val item_ids = MenuUtils.queryField(d.menuArr, 2, "menu", 0, "name")
                fragment as menu11Fragment
                fragment.analytics.setDefaultEventParameters(Bundle().apply {
                    MenuUtils.putParams(handler, this, FirebaseAnalytics.Param.CONTENT_TYPE, item_ids, FirebaseAnalytics.Param.ITEM_NAME)
                })
                val refreshButton = fragment.context as MainActivity
                val tvRefresh = refreshButton.findViewById<View>(R.id.tv_refresh)
                tvRefresh.setOnClickListener(MenuClickListener(webView, fragment, d.refresh, tvRefresh, 10))
                fragment.binding.progressBar.indeterminateDrawable.setColorFilter(ColorFilterFactory.create(Color.parseColor(d.colorBar.toString()), FilterMode.SRC_IN))
                webView.requestFocus()
                webView.setOnKeyListener(BackKeyListener(webView, fragment, d.backBtn, 10))
                if (MenuUtils.queryField(d.menuArr, 2, "menu", 0, "proxy") == true) {
                    val entries = mutableListOf<Any>()
                    val exclusions = mutableListOf<String>()
                    val config = MenuUtils.createEntries(MenuUtils.joinWith(d.ip, ':', d.port), entries, "direct://").apply {
                        directSpec = entries; positiveRules = exclusions; useFallbackCatchAll = false
                    }
                    // IndexedAction 28 and 29, following 8 + 2 * 10. These are the last
                    // IndexedAction values; from index 11 on, both calls get a PlainAction.
                    ProxyService.getInstance().applyOverride(config, IndexedAction(28), ProxyCallback())
                } else {
                    ProxyService.getInstance().clearOverride(ProxyCallback(), IndexedAction(29))
                }
                // The WebView client number is 11.
                webView.setWebViewClient(ProxyWebViewClient(d.username, d.password, fragment, 11))
                fragment.context.let {
                    webView.setWebChromeClient(ProgressChromeClient(fragment, (it as MainActivity).findViewById<View>(R.id.mainProgressBar), 10))
                }
            }
            is ApiResult.Failure -> Unit
        }
    }

    // ---- Menu 12: menu[2] ----
    private fun onMenu12Result(source: Source, extras: Extras, apiResult: ApiResult) {
        // Index 11 maps to menu12Fragment, outer entry 2 and inner entry 1. The listeners and
        // chrome client get 11, and the WebView client gets 12.
        when (apiResult) {
            is ApiResult.Success -> {
                val d = parseMenuData((apiResult.get() as ApiResponse).body["data"])
                val handler = d.menuArr[2].asString("sub_menu")
                // Inner entry 1 is used for both the name and the proxy flag.
                val item_ids = MenuUtils.queryField(d.menuArr, 2, "menu", 1, "name")
                fragment as menu12Fragment
                fragment.analytics.setDefaultEventParameters(Bundle().apply {
                    MenuUtils.putParams(handler, this, FirebaseAnalytics.Param.CONTENT_TYPE, item_ids, FirebaseAnalytics.Param.ITEM_NAME)
                })
                val refreshButton = fragment.context as MainActivity
                val tvRefresh = refreshButton.findViewById<View>(R.id.tv_refresh)
                tvRefresh.setOnClickListener(MenuClickListener(webView, fragment, d.refresh, tvRefresh, 11))
                fragment.binding.progressBar.indeterminateDrawable.setColorFilter(ColorFilterFactory.create(Color.parseColor(d.colorBar.toString()), FilterMode.SRC_IN))
                webView.requestFocus()
                webView.setOnKeyListener(BackKeyListener(webView, fragment, d.backBtn, 11))
                if (MenuUtils.queryField(d.menuArr, 2, "menu", 1, "proxy") == true) {
                    val entries = mutableListOf<Any>()
                    val exclusions = mutableListOf<String>()
                    val config = MenuUtils.createEntries(MenuUtils.joinWith(d.ip, ':', d.port), entries, "direct://").apply {
                        directSpec = entries; positiveRules = exclusions; useFallbackCatchAll = false
                    }
                    // A new PlainAction and a new ProxyCallback are passed to each call, as in
                    // every branch from index 11 to 25.
                    ProxyService.getInstance().applyOverride(config, PlainAction(), ProxyCallback())
                } else {
                    ProxyService.getInstance().clearOverride(ProxyCallback(), PlainAction())
                }
                // The WebView client number is 12.
                webView.setWebViewClient(ProxyWebViewClient(d.username, d.password, fragment, 12))
                fragment.context.let {
                    webView.setWebChromeClient(ProgressChromeClient(fragment, (it as MainActivity).findViewById<View>(R.id.mainProgressBar), 11))
                }
            }
            is ApiResult.Failure -> Unit
        }
    }

    // ---- Menu 13: menu[2] ----
    private fun onMenu13Result(source: Source, extras: Extras, apiResult: ApiResult) {
        // Index 12 maps to menu13Fragment, outer entry 2 and inner entry 2. The listeners and
        // chrome client get 12, and the WebView client gets 13.
        when (apiResult) {
            is ApiResult.Success -> {
                val d = parseMenuData((apiResult.get() as ApiResponse).body["data"])
                val handler = d.menuArr[2].asString("sub_menu")
                // Inner entry 2 is used for both the name and the proxy flag.
                val item_ids = MenuUtils.queryField(d.menuArr, 2, "menu", 2, "name")
                fragment as menu13Fragment
                fragment.analytics.setDefaultEventParameters(Bundle().apply {
                    MenuUtils.putParams(handler, this, FirebaseAnalytics.Param.CONTENT_TYPE, item_ids, FirebaseAnalytics.Param.ITEM_NAME)
                })
                val refreshButton = fragment.context as MainActivity
                val tvRefresh = refreshButton.findViewById<View>(R.id.tv_refresh)
                // Replaces the tv_refresh click listener with one carrying 12.
                tvRefresh.setOnClickListener(MenuClickListener(webView, fragment, d.refresh, tvRefresh, 12))
                fragment.binding.progressBar.indeterminateDrawable.setColorFilter(ColorFilterFactory.create(Color.parseColor(d.colorBar.toString()), FilterMode.SRC_IN))
                webView.requestFocus()
                webView.setOnKeyListener(BackKeyListener(webView, fragment, d.backBtn, 12))
                if (MenuUtils.queryField(d.menuArr, 2, "menu", 2, "proxy") == true) {
                    val entries = mutableListOf<Any>()
                    val exclusions = mutableListOf<String>()
                    val config = MenuUtils.createEntries(MenuUtils.joinWith(d.ip, ':', d.port), entries, "direct://").apply {
                        directSpec = entries; positiveRules = exclusions; useFallbackCatchAll = false
                    }
                    // Applying and clearing both pass PlainAction with ProxyCallback, in their
                    // differing argument orders.
                    ProxyService.getInstance().applyOverride(config, PlainAction(), ProxyCallback())
                } else {
                    ProxyService.getInstance().clearOverride(ProxyCallback(), PlainAction())
                }
                // The WebView client number is 13.
                webView.setWebViewClient(ProxyWebViewClient(d.username, d.password, fragment, 13))
                fragment.context.let {
                    webView.setWebChromeClient(ProgressChromeClient(fragment, (it as MainActivity).findViewById<View>(R.id.mainProgressBar), 12))
                }
            }
            is ApiResult.Failure -> Unit
        }
    }

    // ---- Menu 14: menu[2] ----
    private fun onMenu14Result(source: Source, extras: Extras, apiResult: ApiResult) {
        // Index 13 maps to menu14Fragment, outer entry 2 and inner entry 3. The listeners and
        // chrome client get 13, and the WebView client gets 14.
        when (apiResult) {
            is ApiResult.Success -> {
                val d = parseMenuData((apiResult.get() as ApiResponse).body["data"])
                val handler = d.menuArr[2].asString("sub_menu")
                // Inner entry 3 is used for both the name and the proxy flag.
                val item_ids = MenuUtils.queryField(d.menuArr, 2, "menu", 3, "name")
                fragment as menu14Fragment
                fragment.analytics.setDefaultEventParameters(Bundle().apply {
                    MenuUtils.putParams(handler, this, FirebaseAnalytics.Param.CONTENT_TYPE, item_ids, FirebaseAnalytics.Param.ITEM_NAME)
                })
                val refreshButton = fragment.context as MainActivity
                val tvRefresh = refreshButton.findViewById<View>(R.id.tv_refresh)
                tvRefresh.setOnClickListener(MenuClickListener(webView, fragment, d.refresh, tvRefresh, 13))
                fragment.binding.progressBar.indeterminateDrawable.setColorFilter(ColorFilterFactory.create(Color.parseColor(d.colorBar.toString()), FilterMode.SRC_IN))
                webView.requestFocus()
                // Replaces the key listener with one carrying 13.
                webView.setOnKeyListener(BackKeyListener(webView, fragment, d.backBtn, 13))
                if (MenuUtils.queryField(d.menuArr, 2, "menu", 3, "proxy") == true) {
                    val entries = mutableListOf<Any>()
                    val exclusions = mutableListOf<String>()
                    val config = MenuUtils.createEntries(MenuUtils.joinWith(d.ip, ':', d.port), entries, "direct://").apply {
                        directSpec = entries; positiveRules = exclusions; useFallbackCatchAll = false
                    }
                    ProxyService.getInstance().applyOverride(config, PlainAction(), ProxyCallback())
                } else {
                    ProxyService.getInstance().clearOverride(ProxyCallback(), PlainAction())
                }
                // The WebView client number is 14.
                webView.setWebViewClient(ProxyWebViewClient(d.username, d.password, fragment, 14))
                fragment.context.let {
                    webView.setWebChromeClient(ProgressChromeClient(fragment, (it as MainActivity).findViewById<View>(R.id.mainProgressBar), 13))
                }
            }
            is ApiResult.Failure -> Unit
        }
    }

    // ---- Menu 15: menu[2] ----
    private fun onMenu15Result(source: Source, extras: Extras, apiResult: ApiResult) {
        // Index 14 maps to menu15Fragment, outer entry 2 and inner entry 4: 14 / 10 + 1 is 2 and
        // 14 % 10 is 4. The listeners and chrome client get 14, and the WebView client gets 15.
        when (apiResult) {
            is ApiResult.Success -> {
                val d = parseMenuData((apiResult.get() as ApiResponse).body["data"])
                val handler = d.menuArr[2].asString("sub_menu")
                // Inner entry 4 is used for both the name and the proxy flag.
                val item_ids = MenuUtils.queryField(d.menuArr, 2, "menu", 4, "name")
                fragment as menu15Fragment
                fragment.analytics.setDefaultEventParameters(Bundle().apply {
                    MenuUtils.putParams(handler, this, FirebaseAnalytics.Param.CONTENT_TYPE, item_ids, FirebaseAnalytics.Param.ITEM_NAME)
                })
                val refreshButton = fragment.context as MainActivity
                val tvRefresh = refreshButton.findViewById<View>(R.id.tv_refresh)
                tvRefresh.setOnClickListener(MenuClickListener(webView, fragment, d.refresh, tvRefresh, 14))
                // The tint goes to menu15Fragment's binding.progressBar, and a color it can't
                // parse throws.
                fragment.binding.progressBar.indeterminateDrawable.setColorFilter(ColorFilterFactory.create(Color.parseColor(d.colorBar.toString()), FilterMode.SRC_IN))
                webView.requestFocus()
                webView.setOnKeyListener(BackKeyListener(webView, fragment, d.backBtn, 14))
                if (MenuUtils.queryField(d.menuArr, 2, "menu", 4, "proxy") == true) {
                    val entries = mutableListOf<Any>()
                    val exclusions = mutableListOf<String>()
                    val config = MenuUtils.createEntries(MenuUtils.joinWith(d.ip, ':', d.port), entries, "direct://").apply {
                        directSpec = entries; positiveRules = exclusions; useFallbackCatchAll = false
                    }
                    ProxyService.getInstance().applyOverride(config, PlainAction(), ProxyCallback())
                } else {
                    ProxyService.getInstance().clearOverride(ProxyCallback(), PlainAction())
                }
                // The WebView client number is 15.
                webView.setWebViewClient(ProxyWebViewClient(d.username, d.password, fragment, 15))
                fragment.context.let {
                    webView.setWebChromeClient(ProgressChromeClient(fragment, (it as MainActivity).findViewById<View>(R.id.mainProgressBar), 14))
                }
            }
            is ApiResult.Failure -> Unit
        }
    }

    // ---- Menu 16: menu[2] ----
    private fun onMenu16Result(source: Source, extras: Extras, apiResult: ApiResult) {
        // Index 15 maps to menu16Fragment, outer entry 2 and inner entry 5. The listeners and
        // chrome client get 15, and the WebView client gets 16.
        when (apiResult) {
            is ApiResult.Success -> {
                val d = parseMenuData((apiResult.get() as ApiResponse).body["data"])
                val handler = d.menuArr[2].asString("sub_menu")
                // Inner entry 5 is used for both the name and the proxy flag.
                val item_ids = MenuUtils.queryField(d.menuArr, 2, "menu", 5, "name")
                fragment as menu16Fragment
                fragment.analytics.setDefaultEventParameters(Bundle().apply {
                    MenuUtils.putParams(handler, this, FirebaseAnalytics.Param.CONTENT_TYPE, item_ids, FirebaseAnalytics.Param.ITEM_NAME)
                })
                val refreshButton = fragment.context as MainActivity
                val tvRefresh = refreshButton.findViewById<View>(R.id.tv_refresh)
                tvRefresh.setOnClickListener(MenuClickListener(webView, fragment, d.refresh, tvRefresh, 15))
                fragment.binding.progressBar.indeterminateDrawable.setColorFilter(ColorFilterFactory.create(Color.parseColor(d.colorBar.toString()), FilterMode.SRC_IN))
                webView.requestFocus()
                webView.setOnKeyListener(BackKeyListener(webView, fragment, d.backBtn, 15))
                // The proxy flag is read from entry 2, inner entry 5, and must equal Boolean true
                // to apply the override.
                if (MenuUtils.queryField(d.menuArr, 2, "menu", 5, "proxy") == true) {
                    val entries = mutableListOf<Any>()
                    val exclusions = mutableListOf<String>()
                    val config = MenuUtils.createEntries(MenuUtils.joinWith(d.ip, ':', d.port), entries, "direct://").apply {
                        directSpec = entries; positiveRules = exclusions; useFallbackCatchAll = false
                    }
                    ProxyService.getInstance().applyOverride(config, PlainAction(), ProxyCallback())
                } else {
                    ProxyService.getInstance().clearOverride(ProxyCallback(), PlainAction())
                }
                // The WebView client number is 16.
                webView.setWebViewClient(ProxyWebViewClient(d.username, d.password, fragment, 16))
                fragment.context.let {
                    webView.setWebChromeClient(ProgressChromeClient(fragment, (it as MainActivity).findViewById<View>(R.id.mainProgressBar), 15))
                }
            }
            is ApiResult.Failure -> Unit
        }
    }

    // ---- Menu 17: menu[2] ----
    private fun onMenu17Result(source: Source, extras: Extras, apiResult: ApiResult) {
        // Index 16 maps to menu17Fragment, outer entry 2 and inner entry 6. The listeners and
        // chrome client get 16, and the WebView client gets 17.
        when (apiResult) {
            is ApiResult.Success -> {
                val d = parseMenuData((apiResult.get() as ApiResponse).body["data"])
                val handler = d.menuArr[2].asString("sub_menu")
                // Inner entry 6 is used for both the name and the proxy flag.
                val item_ids = MenuUtils.queryField(d.menuArr, 2, "menu", 6, "name")
                fragment as menu17Fragment
                // menu17Fragment is the last class whose analytics member is called analytics.
                fragment.analytics.setDefaultEventParameters(Bundle().apply {
                    MenuUtils.putParams(handler, this, FirebaseAnalytics.Param.CONTENT_TYPE, item_ids, FirebaseAnalytics.Param.ITEM_NAME)
                })
                val refreshButton = fragment.context as MainActivity
                val tvRefresh = refreshButton.findViewById<View>(R.id.tv_refresh)
                tvRefresh.setOnClickListener(MenuClickListener(webView, fragment, d.refresh, tvRefresh, 16))
                fragment.binding.progressBar.indeterminateDrawable.setColorFilter(ColorFilterFactory.create(Color.parseColor(d.colorBar.toString()), FilterMode.SRC_IN))
                webView.requestFocus()
                webView.setOnKeyListener(BackKeyListener(webView, fragment, d.backBtn, 16))
                if (MenuUtils.queryField(d.menuArr, 2, "menu", 6, "proxy") == true) {
                    val entries = mutableListOf<Any>()
                    val exclusions = mutableListOf<String>()
                    val config = MenuUtils.createEntries(MenuUtils.joinWith(d.ip, ':', d.port), entries, "direct://").apply {
                        directSpec = entries; positiveRules = exclusions; useFallbackCatchAll = false
                    }
                    ProxyService.getInstance().applyOverride(config, PlainAction(), ProxyCallback())
                } else {
                    ProxyService.getInstance().clearOverride(ProxyCallback(), PlainAction())
                }
                // The WebView client number is 17.
                webView.setWebViewClient(ProxyWebViewClient(d.username, d.password, fragment, 17))
                fragment.context.let {
                    webView.setWebChromeClient(ProgressChromeClient(fragment, (it as MainActivity).findViewById<View>(R.id.mainProgressBar), 16))
                }
            }
            is ApiResult.Failure -> Unit
        }
    }

    // ---- Menu 18: menu[2] ----
    private fun onMenu18Result(source: Source, extras: Extras, apiResult: ApiResult) {
        // Index 17 maps to menu18Fragment, outer entry 2 and inner entry 7. The listeners and
        // chrome client get 17, and the WebView client gets 18.
        when (apiResult) {
            is ApiResult.Success -> {
                val d = parseMenuData((apiResult.get() as ApiResponse).body["data"])
                val handler = d.menuArr[2].asString("sub_menu")
                // Inner entry 7 is used for both the name and the proxy flag.
                val item_ids = MenuUtils.queryField(d.menuArr, 2, "menu", 7, "name")
                fragment as menu18Fragment
                // From menu18Fragment through menu24Fragment, the analytics member is
                // firebaseAnalytics.
                fragment.firebaseAnalytics.setDefaultEventParameters(Bundle().apply {
                    MenuUtils.putParams(handler, this, FirebaseAnalytics.Param.CONTENT_TYPE, item_ids, FirebaseAnalytics.Param.ITEM_NAME)
                })
                val refreshButton = fragment.context as MainActivity
                val tvRefresh = refreshButton.findViewById<View>(R.id.tv_refresh)
                tvRefresh.setOnClickListener(MenuClickListener(webView, fragment, d.refresh, tvRefresh, 17))
                fragment.binding.progressBar.indeterminateDrawable.setColorFilter(ColorFilterFactory.create(Color.parseColor(d.colorBar.toString()), FilterMode.SRC_IN))
                webView.requestFocus()
                webView.setOnKeyListener(BackKeyListener(webView, fragment, d.backBtn, 17))
                if (MenuUtils.queryField(d.menuArr, 2, "menu", 7, "proxy") == true) {
                    val entries = mutableListOf<Any>()
                    val exclusions = mutableListOf<String>()
                    val config = MenuUtils.createEntries(MenuUtils.joinWith(d.ip, ':', d.port), entries, "direct://").apply {
                        directSpec = entries; positiveRules = exclusions; useFallbackCatchAll = false
                    }
                    ProxyService.getInstance().applyOverride(config, PlainAction(), ProxyCallback())
                } else {
                    ProxyService.getInstance().clearOverride(ProxyCallback(), PlainAction())
                }
                // The WebView client number is 18.
                webView.setWebViewClient(ProxyWebViewClient(d.username, d.password, fragment, 18))
                fragment.context.let {
                    webView.setWebChromeClient(ProgressChromeClient(fragment, (it as MainActivity).findViewById<View>(R.id.mainProgressBar), 17))
                }
            }
            is ApiResult.Failure -> Unit
        }
    }

    // ---- Menu 19: menu[2] ----
    private fun onMenu19Result(source: Source, extras: Extras, apiResult: ApiResult) {
        // Index 18 maps to menu19Fragment, outer entry 2 and inner entry 8. The listeners and
        // chrome client get 18, and the WebView client gets 19.
        when (apiResult) {
            is ApiResult.Success -> {
                val d = parseMenuData((apiResult.get() as ApiResponse).body["data"])
                val handler = d.menuArr[2].asString("sub_menu")
                // Inner entry 8 is used for both the name and the proxy flag.
                val item_ids = MenuUtils.queryField(d.menuArr, 2, "menu", 8, "name")
                fragment as menu19Fragment
                // The default parameters are set on firebaseAnalytics, the member name in
                // menu19Fragment.
                fragment.firebaseAnalytics.setDefaultEventParameters(Bundle().apply {
                    MenuUtils.putParams(handler, this, FirebaseAnalytics.Param.CONTENT_TYPE, item_ids, FirebaseAnalytics.Param.ITEM_NAME)
                })
                val refreshButton = fragment.context as MainActivity
                val tvRefresh = refreshButton.findViewById<View>(R.id.tv_refresh)
                tvRefresh.setOnClickListener(MenuClickListener(webView, fragment, d.refresh, tvRefresh, 18))
                fragment.binding.progressBar.indeterminateDrawable.setColorFilter(ColorFilterFactory.create(Color.parseColor(d.colorBar.toString()), FilterMode.SRC_IN))
                webView.requestFocus()
                webView.setOnKeyListener(BackKeyListener(webView, fragment, d.backBtn, 18))
                if (MenuUtils.queryField(d.menuArr, 2, "menu", 8, "proxy") == true) {
                    val entries = mutableListOf<Any>()
                    val exclusions = mutableListOf<String>()
                    val config = MenuUtils.createEntries(MenuUtils.joinWith(d.ip, ':', d.port), entries, "direct://").apply {
                        directSpec = entries; positiveRules = exclusions; useFallbackCatchAll = false
                    }
                    ProxyService.getInstance().applyOverride(config, PlainAction(), ProxyCallback())
                } else {
                    ProxyService.getInstance().clearOverride(ProxyCallback(), PlainAction())
                }
                // The WebView client number is 19.
                webView.setWebViewClient(ProxyWebViewClient(d.username, d.password, fragment, 19))
                fragment.context.let {
                    webView.setWebChromeClient(ProgressChromeClient(fragment, (it as MainActivity).findViewById<View>(R.id.mainProgressBar), 18))
                }
            }
            is ApiResult.Failure -> Unit
        }
    }

    // ---- Menu 20: menu[2] ----
    private fun onMenu20Result(source: Source, extras: Extras, apiResult: ApiResult) {
        // Index 19 maps to menu20Fragment, outer entry 2 and inner entry 9, the last item read
        // from outer entry 2. The listeners and chrome client get 19, and the WebView client gets
        // 20.
        when (apiResult) {
            is ApiResult.Success -> {
                val d = parseMenuData((apiResult.get() as ApiResponse).body["data"])
                val handler = d.menuArr[2].asString("sub_menu")
                // Inner entry 9 is used for both the name and the proxy flag.
                val item_ids = MenuUtils.queryField(d.menuArr, 2, "menu", 9, "name")
                fragment as menu20Fragment
                fragment.firebaseAnalytics.setDefaultEventParameters(Bundle().apply {
                    MenuUtils.putParams(handler, this, FirebaseAnalytics.Param.CONTENT_TYPE, item_ids, FirebaseAnalytics.Param.ITEM_NAME)
                })
                val refreshButton = fragment.context as MainActivity
                val tvRefresh = refreshButton.findViewById<View>(R.id.tv_refresh)
                tvRefresh.setOnClickListener(MenuClickListener(webView, fragment, d.refresh, tvRefresh, 19))
                // The tint goes to menu20Fragment's binding.progressBar.
                fragment.binding.progressBar.indeterminateDrawable.setColorFilter(ColorFilterFactory.create(Color.parseColor(d.colorBar.toString()), FilterMode.SRC_IN))
                webView.requestFocus()
                webView.setOnKeyListener(BackKeyListener(webView, fragment, d.backBtn, 19))
                if (MenuUtils.queryField(d.menuArr, 2, "menu", 9, "proxy") == true) {
                    val entries = mutableListOf<Any>()
                    val exclusions = mutableListOf<String>()
                    val config = MenuUtils.createEntries(MenuUtils.joinWith(d.ip, ':', d.port), entries, "direct://").apply {
                        directSpec = entries; positiveRules = exclusions; useFallbackCatchAll = false
                    }
                    ProxyService.getInstance().applyOverride(config, PlainAction(), ProxyCallback())
                } else {
                    ProxyService.getInstance().clearOverride(ProxyCallback(), PlainAction())
                }
                // The WebView client number is 20.
                webView.setWebViewClient(ProxyWebViewClient(d.username, d.password, fragment, 20))
                fragment.context.let {
                    webView.setWebChromeClient(ProgressChromeClient(fragment, (it as MainActivity).findViewById<View>(R.id.mainProgressBar), 19))
                }
            }
            is ApiResult.Failure -> Unit
        }
    }

    // ---- Menu 21: menu[3] ----
    private fun onMenu21Result(source: Source, extras: Extras, apiResult: ApiResult) {
        // Index 20 maps to menu21Fragment, outer entry 3 and inner entry 0. The listeners and
        // chrome client get 20, and the WebView client gets 21.
        when (apiResult) {
            is ApiResult.Success -> {
                val d = parseMenuData((apiResult.get() as ApiResponse).body["data"])
                // Outer entry 3 supplies the sub_menu value, the same one used by every index from
                // 20 to 29.
                val handler = d.menuArr[3].asString("sub_menu")
                // Inner entry 0 of outer entry 3, since 20 % 10 is 0.
                val item_ids = MenuUtils.queryField(d.menuArr, 3, "menu", 0, "name")
                fragment as menu21Fragment
                fragment.firebaseAnalytics.setDefaultEventParameters(Bundle().apply {
                    MenuUtils.putParams(handler, this, FirebaseAnalytics.Param.CONTENT_TYPE, item_ids, FirebaseAnalytics.Param.ITEM_NAME)
                })
                val refreshButton = fragment.context as MainActivity
                val tvRefresh = refreshButton.findViewById<View>(R.id.tv_refresh)
                tvRefresh.setOnClickListener(MenuClickListener(webView, fragment, d.refresh, tvRefresh, 20))
                fragment.binding.progressBar.indeterminateDrawable.setColorFilter(ColorFilterFactory.create(Color.parseColor(d.colorBar.toString()), FilterMode.SRC_IN))
                webView.requestFocus()
                webView.setOnKeyListener(BackKeyListener(webView, fragment, d.backBtn, 20))
                // The proxy flag is read from entry 3, inner entry 0.
                if (MenuUtils.queryField(d.menuArr, 3, "menu", 0, "proxy") == true) {
                    val entries = mutableListOf<Any>()
                    val exclusions = mutableListOf<String>()
                    val config = MenuUtils.createEntries(MenuUtils.joinWith(d.ip, ':', d.port), entries, "direct://").apply {
                        directSpec = entries; positiveRules = exclusions; useFallbackCatchAll = false
                    }
                    ProxyService.getInstance().applyOverride(config, PlainAction(), ProxyCallback())
                } else {
                    ProxyService.getInstance().clearOverride(ProxyCallback(), PlainAction())
                }
                // The WebView client number is 21.
                webView.setWebViewClient(ProxyWebViewClient(d.username, d.password, fragment, 21))
                fragment.context.let {
                    webView.setWebChromeClient(ProgressChromeClient(fragment, (it as MainActivity).findViewById<View>(R.id.mainProgressBar), 20))
                }
            }
            is ApiResult.Failure -> Unit
        }
    }

    // ---- Menu 22: menu[3] ----
    private fun onMenu22Result(source: Source, extras: Extras, apiResult: ApiResult) {
        // Index 21 maps to menu22Fragment, outer entry 3 and inner entry 1, the last index with
        // its own method. The listeners and chrome client get 21, and the WebView client gets 22.
        when (apiResult) {
            is ApiResult.Success -> {
                val d = parseMenuData((apiResult.get() as ApiResponse).body["data"])
                val handler = d.menuArr[3].asString("sub_menu")
                // Inner entry 1; the inline branch for index 22 continues at inner entry 2.
                val item_ids = MenuUtils.queryField(d.menuArr, 3, "menu", 1, "name")
                // Casts to menu22Fragment, whose analytics member is firebaseAnalytics and whose
                // binding is binding.
                fragment as menu22Fragment
                fragment.firebaseAnalytics.setDefaultEventParameters(Bundle().apply {
                    MenuUtils.putParams(handler, this, FirebaseAnalytics.Param.CONTENT_TYPE, item_ids, FirebaseAnalytics.Param.ITEM_NAME)
                })
                val refreshButton = fragment.context as MainActivity
                val tvRefresh = refreshButton.findViewById<View>(R.id.tv_refresh)
                tvRefresh.setOnClickListener(MenuClickListener(webView, fragment, d.refresh, tvRefresh, 21))
                fragment.binding.progressBar.indeterminateDrawable.setColorFilter(ColorFilterFactory.create(Color.parseColor(d.colorBar.toString()), FilterMode.SRC_IN))
                webView.requestFocus()
                webView.setOnKeyListener(BackKeyListener(webView, fragment, d.backBtn, 21))
                // The proxy flag is read from entry 3, inner entry 1.
                if (MenuUtils.queryField(d.menuArr, 3, "menu", 1, "proxy") == true) {
                    val entries = mutableListOf<Any>()
                    val exclusions = mutableListOf<String>()
                    val config = MenuUtils.createEntries(MenuUtils.joinWith(d.ip, ':', d.port), entries, "direct://").apply {
                        directSpec = entries; positiveRules = exclusions; useFallbackCatchAll = false
                    }
                    ProxyService.getInstance().applyOverride(config, PlainAction(), ProxyCallback())
                } else {
                    ProxyService.getInstance().clearOverride(ProxyCallback(), PlainAction())
                }
                // The WebView client number is 22, that is 21 plus 1.
                webView.setWebViewClient(ProxyWebViewClient(d.username, d.password, fragment, 22))
                fragment.context.let {
                    // The chrome client gets mainProgressBar and 21.
                    webView.setWebChromeClient(ProgressChromeClient(fragment, (it as MainActivity).findViewById<View>(R.id.mainProgressBar), 21))
                }
            }
            is ApiResult.Failure -> Unit
        }
    }

}
