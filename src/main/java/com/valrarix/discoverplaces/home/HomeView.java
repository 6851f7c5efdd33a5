/*
 * Hosts the home screen. On creation it injects its presenter, applies the stored theme, binds
 * views and sets up the drawer and action bar, then lets the presenter attach it and fill the
 * category list. Drawer selections go to the presenter, which calls back a handle method to open
 * another screen, the store page or a share chooser. An action bar icon toggles the category
 * RecyclerView between a list and a four-column grid, and a static flag makes the next resume
 * recreate the activity.
 */
package com.valrarix.discoverplaces.home;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.valrarix.discoverplaces.R;
import com.valrarix.discoverplaces.aboutus.AboutUsView;
import com.valrarix.discoverplaces.appshowcase.AppShowcaseActivity;
import com.valrarix.discoverplaces.favorites.FavoritesView;
import com.valrarix.discoverplaces.settings.SettingsView;

import io.fabric.sdk.android.Fabric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class HomeView extends AppCompatActivity implements HomeMVP.View,
        NavigationView.OnNavigationItemSelectedListener
{

    @Inject
    HomeMVP.Presenter presenter;
    @BindView(R.id.navigation_view)
    NavigationView mNavigationView;
    ImageView imageView;
    /**
     * Shared by every instance through the class; when it is true at onResume, the activity is
     * rebuilt.
     */
    public static boolean themeChanged = false;
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.list_view)
    ListView listView;
    private ActionBarDrawerToggle mActionBarDrawerToggle;
    @BindView(R.id.adView)
    AdView adView;
    /**
     * False while the linear list shows and true while the grid shows; the toggle icon flips it.
     */
    boolean type = false;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Fabric.with(this, new Crashlytics());
        // Must come first, because setAppTheme and every later step use the injected presenter.
        inject();
        // The theme is set before setContentView so that the inflated layout picks it up.
        setAppTheme();
        setContentView(R.layout.activity_main);
        // Binding has to follow setContentView, since the bound views come from that layout and
        // setAppBar, loadAdBanner and initializeListView use them.
        ButterKnife.bind(this);
        setAppBar();
        presenter.setView(this);
        // Runs after setAppBar because initializeListView attaches a click listener to the toggle
        // icon that setAppBar looks up.
        presenter.prepareList();
    }


    @Override
    protected void onResume()
    {
        super.onResume();
        if (themeChanged)
        {
            // Cleared before recreate so the rebuilt activity does not recreate itself again on
            // its own resume.
            themeChanged = false;
            recreate();
        }
    }

    @Override
    public void setAppTheme()
    {
        setTheme(presenter.getTheme());
    }

    @Override
    public void setAppBar()
    {
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.home_action_bar);
        mActionBarDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.drawer_open, R.string.drawer_close);
        mDrawerLayout.addDrawerListener(mActionBarDrawerToggle);
        mActionBarDrawerToggle.syncState();
        imageView = (ImageView) getSupportActionBar().getCustomView().findViewById(R.id.toggle_imageview);
        // Starts on the grid icon because the list shows first; the icon always shows the layout
        // that a tap switches to.
        imageView.setImageResource(R.drawable.ic_grid_on_white_24dp);
        mNavigationView.setNavigationItemSelectedListener(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void handleFavorites()
    {
        startActivity(new Intent(this, FavoritesView.class));
    }

    @Override
    public void handleSettings()
    {
        startActivity(new Intent(this, SettingsView.class));
    }

    @Override
    public void handleAboutUs()
    {
        startActivity(new Intent(this, AboutUsView.class));
    }

    @Override
    public void handleFeedback()
    {
        // Opens the app's store page through the market scheme. If no installed activity handles
        // that scheme, the catch falls back to the web page of the same listing.
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // These flags open the store in its own document task and keep it out of the back stack.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try
        {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e)
        {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    @Override
    public void handleShare()
    {
        String appLink = "\nDiscover - Find Places Nearby for Android from Google Play : http://play.google.com/store/apps/details?id=" + getPackageName();
        List<Intent> targetShareIntents = new ArrayList<>();
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // Lists every activity that accepts plain-text sends. When this list is empty the method
        // returns without a message; the toast below only covers handlers that exist but match
        // none of the listed names.
        List<ResolveInfo> resInfos = getPackageManager().queryIntentActivities(shareIntent, 0);
        if (!resInfos.isEmpty())
        {
            for (ResolveInfo resInfo : resInfos)
            {
                String packageName = resInfo.activityInfo.packageName;
                // Matching is by substring of the package name, so any package containing sms, for
                // example, is kept.
                if (packageName.contains("com.twitter.android") || packageName.contains("facebook") || packageName.contains("messenger") || packageName.contains("snapchat") || packageName.contains("skype") || packageName.contains("whatsapp") || packageName.contains("sms"))
                {
                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName(packageName, resInfo.activityInfo.name));
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, appLink);
                    intent.setPackage(packageName);
                    targetShareIntents.add(intent);
                }
            }
            if (!targetShareIntents.isEmpty())
            {
                // The first intent becomes the chooser's base target and is removed so it is not
                // offered twice; the rest go in as extra entries. With two matches, one is the
                // base and one is extra, and the chooser shows both.
                Intent chooserIntent = Intent.createChooser(targetShareIntents.remove(0), "Choose app to share");
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetShareIntents.toArray(new Parcelable[]{}));
                startActivity(chooserIntent);
            } else
            {
                Toast.makeText(this, "No sharing platform found", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void handleMoreApps()
    {
        startActivity(new Intent(this, AppShowcaseActivity.class));
    }

    @Override
    public void initializeListView(String[] categories, int[] icons, ListViewPresenter listViewPresenter, boolean type)

    {
        this.type = type;
        // The adapter takes a List<Integer>, so the int icon ids are boxed one by one.
        final List<Integer> integers = new ArrayList<>();
        for (int i : icons)
        {
            integers.add(i);
        }
        RecyclerAdapter recyclerAdapter = new RecyclerAdapter(this, R.layout.list_view_item, integers, Arrays.asList(categories));
        recyclerView.setAdapter(recyclerAdapter);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this); // Layout Manager
        recyclerView.setLayoutManager(mLayoutManager);
        // Each tap flips type and installs a new adapter. Going from false to true switches to
        // grid_list_item rows in four columns and shows the list icon; going back restores the
        // linear rows and the grid icon. Both adapters reuse the same boxed icon list and category
        // names.
        imageView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                HomeView.this.type = !HomeView.this.type;
                if (!HomeView.this.type)
                {
                    RecyclerAdapter recyclerAdapter = new RecyclerAdapter(HomeView.this, R.layout.list_view_item, integers, Arrays.asList(categories));
                    recyclerView.setAdapter(recyclerAdapter);
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(HomeView.this); // Layout Manager
                    recyclerView.setLayoutManager(mLayoutManager);
                    imageView.setImageResource(R.drawable.ic_grid_on_white_24dp);
                } else
                {
                    RecyclerAdapter recyclerAdapter = new RecyclerAdapter(HomeView.this, R.layout.grid_list_item, integers, Arrays.asList(categories));
                    recyclerView.setAdapter(recyclerAdapter);
                    imageView.setImageResource(R.drawable.ic_view_list_white_24dp);
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(HomeView.this, 4);
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setLayoutManager(gridLayoutManager);
                }
            }
        });

    }

    @Override
    public void loadAdBanner()
    {
        // Called by the presenter from setView, so adView must already be bound by then.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The drawer toggle gets the first chance at the item, so a tap on the home icon opens or
        // closes the drawer; other items fall to the default handling.
        return mActionBarDrawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item)
    {
        // Each id forwards to the presenter, which calls back the matching handle method; an id
        // not listed does nothing.
        switch (item.getItemId())
        {
            case R.id.favorites:
                presenter.onFavoritesClicked();
                break;
            case R.id.settings:
                presenter.onSettingsClicked();
                break;
            case R.id.aboutus:
                presenter.onAboutUsClicked();
                break;
            case R.id.feedback:
                presenter.onFeedbackClicked();
                break;
            case R.id.share:
                presenter.onShareClicked();
                break;
            case R.id.more:
                presenter.onMoreAppsClicked();
                break;
        }
        // The drawer closes after every selection, listed or not, and returning true marks the
        // item as handled.
        mDrawerLayout.closeDrawer(Gravity.START);
        return true;
    }

    /**
     * Wraps this activity in a HomeModule, which also hands it out as the Context for HomeModel.
     */
    void inject()
    {
        HomeComponent homeComponent = DaggerHomeComponent.builder().homeModule(new HomeModule(this)).build();
        homeComponent.inject(this);
    }
}
