/*
 * Hosts the drawer screen. onCreate inflates and checks the layout, requests the menu from the
 * API, installs the toolbar as the action bar and wires the navigation controller to the drawer
 * and navigation view. onCreate must run first, because onSupportNavigateUp reads the
 * appBarConfiguration that onCreate stores. On Up, onSupportNavigateUp opens the drawer on
 * top-level destinations, rebuilds the task stack when the back stack holds a single destination,
 * or pops the current destination. When none of these applies, it defers to the superclass.
 */
package com.FENVOLIX;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import drawer.OpenableLayout;

import collections.MapUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.activity.result.ValueHolder;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.NavDeepLinkBuilder;

import navigation.DeepLinkEntry;
import navigation.DeepLinkMatch;
import navigation.NavController;
import navigation.NavDestination;
import navigation.NavGraph;

import com.bumptech.glide.CallUtils;
import com.bumptech.glide.c_2;
import com.google.android.gms.internal.measurement.ActionBar;
import com.google.android.gms.internal.measurement.DestinationMatcher;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.navigation.NavigationView;

import compat.AppCompatActivity;
import compat.AppCompatDelegateImpl;
import compat.ToolbarActionBar;
import compat.WindowDecorActionBar;

import navui.ActionBarDestinationListener;
import navui.AppBarConfiguration;
import navui.RootNavigator;
import navui.SubActivityStarter;

import databinding.MainActivityBinding;

import navhost.NavFinder;

import kotlin.Pair;

import api.ApiService;

import client.ApiClient;

import app.core.FalseConstantHolder;
import app.core.KeyedApplication;
import app.core.RemoteMenuHandler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import navgraph.NavGraphs;

import bundles.BundleUtils;

public final class MainActivity extends AppCompatActivity {
    /**
     * Set in onCreate from the 31 top-level ids and the drawer layout; onSupportNavigateUp throws
     * if it is still unset.
     */
    public AppBarConfiguration appBarConfiguration;
    /**
     * Built in onCreate only after every required child view is found; later reads throw if it is
     * unset.
     */
    public MainActivityBinding binding;

    /**
     * Returns true when it handled Up by opening the drawer, starting a rebuilt task stack or
     * popping the back stack; otherwise returns the superclass result.
     */
    @Override
    public final boolean onSupportNavigateUp() {
        NavController navController = NavFinder.findNavController(this);
        AppBarConfiguration appBarConfiguration = this.appBarConfiguration;
        if (appBarConfiguration == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appBarConfiguration");
            throw null;
        }
        OpenableLayout openableLayout = appBarConfiguration.openableLayout;
        NavDestination currentDestination = navController.getCurrentDestination();
        // Starts true because each handled path returns it unchanged; only the final superclass
        // fallback can make it false.
        boolean navigateUp = true;
        // The drawer opens instead of navigating when a drawer layout is configured and the
        // current destination is one of the top-level ids, so on the home screen Up shows the
        // drawer.
        if (openableLayout != null && currentDestination != null && DestinationMatcher.matchDestination(currentDestination, appBarConfiguration.topLevelDestinationIds)) {
            DrawerLayout drawerLayout = (DrawerLayout) openableLayout;
            // The layout must hold a drawer at gravity 8388611, or an IllegalArgumentException
            // names that gravity.
            View drawerView = drawerLayout.findDrawerWithGravity(8388611);
            if (drawerView != null) {
                drawerLayout.openDrawer(drawerView);
            } else {
                throw new IllegalArgumentException("No drawer view found with gravity " + DrawerLayout.gravityToString(8388611));
            }
        } else {
            // With a single destination on the back stack, nothing can be popped within this
            // controller, so the code either recreates the parent chain as a new task or replays
            // the recorded deep link.
            if (navController.getDestinationCountOnBackStack() == 1) {
                Bundle extras = null;
                Activity activity = navController.activity;
                if (activity != null) {
                    Intent intent = activity.getIntent();
                    if (intent != null) {
                        extras = intent.getExtras();
                    }
                }
                // No deep link ids in the launch extras: find the nearest ancestor graph whose
                // start destination is not the child just climbed from.
                if ((extras != null ? extras.getIntArray("android-support-nav:controller:deepLinkIds") : null) == null) {
                    NavDestination destination = navController.getCurrentDestination();
                    Intrinsics.checkNotNull(destination);
                    int i = destination.id;
                    // i carries the id of the child just left. Example: destination 7 is the start
                    // of graph G1, and G1 is not the start of root G2, so G1 is skipped and the
                    // task is rebuilt at G2. If every ancestor starts with its child, the loop
                    // ends and the superclass fallback runs.
                    for (NavGraph navGraph = destination.parent; navGraph != null; navGraph = navGraph.parent) {
                        if (navGraph.startDestinationId != i) {
                            // When the activity was started with a data URI, the new task gets the
                            // launch intent plus any arguments the graph's deep links match from
                            // that URI, merged with the destination's defaults.
                            Bundle bundle = new Bundle();
                            Activity activity2 = navController.activity;
                            if (activity2 != null && activity2.getIntent() != null) {
                                Activity activity3 = navController.activity;
                                Intrinsics.checkNotNull(activity3);
                                if (activity3.getIntent().getData() != null) {
                                    Activity activity4 = navController.activity;
                                    Intrinsics.checkNotNull(activity4);
                                    bundle.putParcelable("android-support-nav:controller:deepLinkIntent", activity4.getIntent());
                                    NavGraph navGraph2 = navController.graph;
                                    Intrinsics.checkNotNull(navGraph2);
                                    Activity activity5 = navController.activity;
                                    Intrinsics.checkNotNull(activity5);
                                    Intent intent2 = activity5.getIntent();
                                    Intrinsics.checkNotNullExpressionValue(intent2, "activity!!.intent");
                                    DeepLinkMatch matchDeepLink = navGraph2.matchDeepLink(new ValueHolder(intent2));
                                    if (matchDeepLink != null) {
                                        bundle.putAll(matchDeepLink.destination.addInDefaultArgs(matchDeepLink.matchingArgs));
                                    }
                                }
                            }
                            // Builds a one-entry destination list for the chosen graph, stores the
                            // arguments on the builder and as an intent extra, starts the new task
                            // stack and finishes this activity.
                            NavDeepLinkBuilder navDeepLinkBuilder = new NavDeepLinkBuilder(navController);
                            int i2 = navGraph.id;
                            ((List) navDeepLinkBuilder.destinations).clear();
                            ((List) navDeepLinkBuilder.destinations).add(new DeepLinkEntry(i2, null));
                            // The intent is refreshed only when the builder already has a graph to
                            // resolve the destination against.
                            if (((NavGraph) navDeepLinkBuilder.graph) != null) {
                                navDeepLinkBuilder.updateIntent();
                            }
                            navDeepLinkBuilder.arguments = bundle;
                            ((Intent) navDeepLinkBuilder.intent).putExtra("android-support-nav:controller:deepLinkExtras", bundle);
                            navDeepLinkBuilder.createTaskStackBuilder().startActivities();
                            Activity activity6 = navController.activity;
                            if (activity6 != null) {
                                activity6.finish();
                            }
                            return navigateUp;
                        } else {
                            i = navGraph.id;
                        }
                    }
                } else if (navController.deepLinkHandled) {
                    Activity activity7 = navController.activity;
                    Intrinsics.checkNotNull(activity7);
                    Intent intent3 = activity7.getIntent();
                    Bundle extras2 = intent3.getExtras();
                    Intrinsics.checkNotNull(extras2);
                    int[] intArray = extras2.getIntArray("android-support-nav:controller:deepLinkIds");
                    Intrinsics.checkNotNull(intArray);
                    int length = intArray.length;
                    // Copies the ids into a list so the last one can be removed; an empty array
                    // throws NoSuchElementException.
                    ArrayList arrayList = new ArrayList(length);
                    for (int i3 = 0; i3 < length; i3++) {
                        int deepLinkId = intArray[i3];
                        arrayList.add(Integer.valueOf(deepLinkId));
                    }
                    ArrayList<Bundle> parcelableArrayList = extras2.getParcelableArrayList("android-support-nav:controller:deepLinkArgs");
                    Collection collection = arrayList;
                    if (collection.isEmpty()) {
                        throw new NoSuchElementException("List is empty.");
                    }
                    // The last id is where the deep link landed, and the rest form its parent
                    // chain. For ids [A, B, C] and args [a, b, c], C and c are removed, and A, B
                    // with a, b are replayed. An empty args list also throws
                    // NoSuchElementException.
                    int intValue = ((Number) arrayList.remove(CollectionsKt.getLastIndex(arrayList))).intValue();
                    if (parcelableArrayList != null) {
                        Collection collection2 = parcelableArrayList;
                        if (collection2.isEmpty()) {
                            throw new NoSuchElementException("List is empty.");
                        }
                        Bundle remove = parcelableArrayList.remove(CollectionsKt.getLastIndex(parcelableArrayList));
                    }
                    // With only one recorded id there is no parent to replay, so Up falls through
                    // to the superclass.
                    if (!collection.isEmpty()) {
                        NavDestination navDestination = NavController.getDestinationById(navController.getContext(), intValue);
                        // A graph id is replaced by its start destination's id before it is
                        // compared with the current destination.
                        if (navDestination instanceof NavGraph) {
                            int companion = NavGraph.companion;
                            intValue = NavGraphs.findStartDestination((NavGraph) navDestination).id;
                        }
                        NavDestination currentDestination2 = navController.getCurrentDestination();
                        // The stack is replayed only while the deep link's final destination is
                        // still current; after moving elsewhere, the superclass handles Up.
                        if (currentDestination2 != null && intValue == currentDestination2.id) {
                            NavDeepLinkBuilder navDeepLinkBuilder2 = new NavDeepLinkBuilder(navController);
                            // The new task carries the original intent and any saved deep link
                            // extras, so destinations can read them again.
                            Bundle bundleOf = BundleUtils.bundleOf(new Pair("android-support-nav:controller:deepLinkIntent", intent3));
                            Bundle bundle2 = extras2.getBundle("android-support-nav:controller:deepLinkExtras");
                            if (bundle2 != null) {
                                bundleOf.putAll(bundle2);
                            }
                            navDeepLinkBuilder2.arguments = bundleOf;
                            ((Intent) navDeepLinkBuilder2.intent).putExtra("android-support-nav:controller:deepLinkExtras", bundleOf);
                            int i4 = 0;
                            // Adds each remaining id with the argument bundle at the same index;
                            // an args list shorter than the ids makes get throw
                            // IndexOutOfBoundsException.
                            for (Object obj : collection) {
                                int i5 = i4 + 1;
                                // i4 turns negative only if the counter overflows past
                                // Integer.MAX_VALUE.
                                if (i4 < 0) {
                                    throw new ArithmeticException("Index overflow has happened.");
                                }
                                int intValue2 = ((Number) obj).intValue();
                                Bundle bundle3 = parcelableArrayList != null ? parcelableArrayList.get(i4) : null;
                                ((List) navDeepLinkBuilder2.destinations).add(new DeepLinkEntry(intValue2, bundle3));
                                if (((NavGraph) navDeepLinkBuilder2.graph) != null) {
                                    navDeepLinkBuilder2.updateIntent();
                                }
                                i4 = i5;
                            }
                            navDeepLinkBuilder2.createTaskStackBuilder().startActivities();
                            Activity activity8 = navController.activity;
                            if (activity8 != null) {
                                activity8.finish();
                            }
                            return navigateUp;
                        }
                    }
                }
            } else if (!navController.backQueue.isEmpty()) {
                NavDestination currentDestination3 = navController.getCurrentDestination();
                Intrinsics.checkNotNull(currentDestination3);
                if (navController.popBackStack(currentDestination3.id, true, false)) {
                    return navigateUp;
                }
            }
            // Fallback for every case not returned above.
            if (!super.onSupportNavigateUp()) {
                navigateUp = false;
            }
        }
        return navigateUp;
    }

    /**
     * Fails fast with a NullPointerException naming the first missing required view, checked in
     * the order app_bar_main, fab, toolbar, nav_view, before any state is set.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        String resourceName;
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(R.layout.activity_main, (ViewGroup) null, false);
        // Each required view is located in turn, and a null result leads to the throw that names
        // its resource.
        View findChildViewById = c_2.j(inflate, R.id.app_bar_main);
        if (findChildViewById == null) {
            resourceName = inflate.getResources().getResourceName(R.id.app_bar_main);
        } else {
            // i ends up holding the id of whichever app bar child is missing, for the error
            // message below.
            int i = R.id.fab;
            ImageButton imageButton = (ImageButton) c_2.j(findChildViewById, R.id.fab);
            if (imageButton == null) {
                i = R.id.fab;
            } else {
                Toolbar toolbar = (Toolbar) c_2.j(findChildViewById, R.id.toolbar);
                if (toolbar == null) {
                    i = R.id.toolbar;
                } else {
                    ValueHolder contentAppBarBinding = new ValueHolder((CoordinatorLayout) findChildViewById, imageButton, toolbar, 11, 0);
                    // The inflated root itself is the drawer layout, so it serves both as the
                    // binding root and as its drawer.
                    DrawerLayout drawerLayout = (DrawerLayout) inflate;
                    int i3 = R.id.nav_view;
                    NavigationView navigationView = (NavigationView) c_2.j(inflate, R.id.nav_view);
                    if (navigationView != null) {
                        this.binding = new MainActivityBinding(drawerLayout, contentAppBarBinding, drawerLayout, navigationView);
                        setContentView(drawerLayout);
                        // finish only marks the activity to close, so the rest of onCreate still
                        // runs when LOGOUT is true.
                        if (getIntent().getBooleanExtra("LOGOUT", false)) {
                            finish();
                        }
                        // Query parameters for the menu request, sent as the strings 24 and 1.
                        Pair pair = new Pair("branchId", "24");
                        Pair pair2 = new Pair("currencyId", "1");

                        // Built from the application's base URL and hash; SplashScreen makes the
                        // same request, passing 1 instead of 0 as RemoteMenuHandler's first
                        // argument.
                        ApiService apiService = ApiClient.create(c_2.l(KeyedApplication.baseUrl)).withHash(KeyedApplication.hashHex);
                        Map mapOf = MapUtils.mapOf(pair, pair2);

                        RemoteMenuHandler remoteMenuHandler = new RemoteMenuHandler(0, this);

                        // RemoteMenuHandler, built with this activity, receives the outcome of the
                        // menu call.
                        CallUtils.enqueue(
                                apiService.endpoints.getMenu(
                                        mapOf
                                ),
                                remoteMenuHandler
                        );

                        MainActivityBinding mainActivityBinding = this.binding;
                        if (mainActivityBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Toolbar toolbar2 = (Toolbar) ((ValueHolder) mainActivityBinding.appBarBinding).toolbar;
                        AppCompatDelegateImpl supportActionBar = (AppCompatDelegateImpl) getDelegate();
                        Object context = supportActionBar.host;
                        if (context instanceof Activity) {
                            supportActionBar.ensureSubDecor();
                            ActionBar actionBar = supportActionBar.actionBar;
                            // A theme that already supplies a window action bar cannot also use
                            // the toolbar, so this throws IllegalStateException.
                            if (actionBar instanceof WindowDecorActionBar) {
                                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
                            }
                            // The old action mode and action bar are discarded before the
                            // toolbar's bar replaces them.
                            supportActionBar.actionMode = null;
                            if (actionBar != null) {
                                actionBar.destroy();
                            }
                            supportActionBar.actionBar = null;
                            if (toolbar2 != null) {
                                Object context2 = supportActionBar.host;
                                // The new bar takes the activity's title, or the delegate's stored
                                // title when the host is not an Activity, and its callback becomes
                                // the window's menu callback.
                                ToolbarActionBar toolbarActionBar = new ToolbarActionBar(toolbar2, context2 instanceof Activity ? ((Activity) context2).getTitle() : supportActionBar.title, supportActionBar.windowCallback);
                                supportActionBar.actionBar = toolbarActionBar;
                                supportActionBar.windowCallback.menuCallback = toolbarActionBar.callback;
                                toolbar2.setBackInvokedCallbackEnabled(true);
                            } else {
                                // A null toolbar leaves no action bar and clears the menu
                                // callback.
                                supportActionBar.windowCallback.menuCallback = null;
                            }
                            // Rebuilds the options menu against the new action bar.
                            supportActionBar.invalidateOptionsMenu();
                        }
                        MainActivityBinding mainActivityBinding2 = this.binding;
                        if (mainActivityBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Both views are null-checked under their binding field names, so a
                        // missing one fails with a clear message.
                        DrawerLayout drawerLayout2 = (DrawerLayout) mainActivityBinding2.drawerLayout;
                        Intrinsics.checkNotNullExpressionValue(drawerLayout2, "binding.drawerLayout");
                        MainActivityBinding mainActivityBinding3 = this.binding;
                        if (mainActivityBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        NavigationView navigationView2 = (NavigationView) mainActivityBinding3.navView;
                        Intrinsics.checkNotNullExpressionValue(navigationView2, "binding.navView");
                        NavController findNavController = NavFinder.findNavController(this);
                        // Top-level destinations: the home screen and the menu category screens.
                        Integer[] objArr = {2131231181, 2131231008, 2131231009, 2131231010, 2131231011,
                                2131231012, 2131231013, 2131231014, 2131231015, 2131231016, 2131231017, 2131231018,
                                2131231019, 2131231020, 2131231021, 2131231022, 2131231023, 2131231024, 2131231025,
                                2131231026, 2131231027, 2131231028, 2131231029, 2131231030, 2131231031, 2131231032,
                                2131231033, 2131231034, 2131231035, 2131231036, 2131231037};
                        // The 31 ids are gathered in insertion order and then copied into a
                        // HashSet; any duplicate id would collapse to one entry.
                        LinkedHashSet linkedHashSet = new LinkedHashSet(MapsKt.mapCapacity(31));
                        for (int i4 = 0; i4 < 31; i4++) {
                            linkedHashSet.add(objArr[i4]);
                        }
                        HashSet hashSet = new HashSet();
                        hashSet.addAll(linkedHashSet);
                        FalseConstantHolder falseConstantHolder = new FalseConstantHolder();
                        // The configuration treats these ids as top-level and uses the drawer
                        // layout as the openable layout that onSupportNavigateUp opens; it is
                        // stored in the field here.
                        AppBarConfiguration appBarConfiguration = this.appBarConfiguration = new AppBarConfiguration(hashSet, drawerLayout2, falseConstantHolder);

                        // Registered with this activity and the configuration, so it runs on each
                        // destination change.
                        findNavController.addOnDestinationChangedListener(new ActionBarDestinationListener(this, appBarConfiguration));

                        // Item selections in the navigation view go to RootNavigator along with
                        // the controller and the view.
                        navigationView2.setNavigationItemSelectedListener(new RootNavigator(findNavController, 0, navigationView2));

                        // The second listener reaches the navigation view only through a
                        // WeakReference, so it does not keep the view reachable.
                        findNavController.addOnDestinationChangedListener(new SubActivityStarter(new WeakReference(navigationView2), findNavController));
                        return;
                    }
                    // Reached only when nav_view is missing.
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i3)));
                }
            }
            // Reached when fab or toolbar is missing inside app_bar_main; i names which one.
            throw new NullPointerException("Missing required view with ID: ".concat(findChildViewById.getResources().getResourceName(i)));
        }
        // Reached when app_bar_main itself is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
