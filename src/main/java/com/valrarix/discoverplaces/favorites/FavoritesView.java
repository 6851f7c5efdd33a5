/*
 * Activity that lists saved favorite places and opens a place's details when one is tapped.
 * onCreate injects the presenter through DaggerFavoritesComponent, applies the theme and binds
 * views. onResume then hands the activity to the presenter, which sets the action bar, loads the
 * list and loads the ad banner. A null or empty favorites array shows a message instead of the
 * list, and a tapped row opens PlaceDetailsView only while mobile or Wi-Fi is connected.
 */
package com.valrarix.discoverplaces.favorites;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.valrarix.discoverplaces.R;
import com.valrarix.discoverplaces.customviews.CustomFontTextView;
import com.valrarix.discoverplaces.customviews.NotoFontTextView;
import com.valrarix.discoverplaces.home.placedetails.PlaceDetailsView;

import javax.inject.Inject;

public class FavoritesView extends AppCompatActivity implements FavoritesMVP.View {

    @BindView(R.id.no_favorites_text)
    NotoFontTextView favoritesTextView;
    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.adView)
    AdView adView;
    @Inject
    FavoritesMVP.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come first, because setAppTheme reads the theme through the injected
        // presenter.
        inject();

        // The theme is set before setContentView so the inflated layout uses it.
        setAppTheme();

        setContentView(R.layout.activity_favorites_view);
        // Views are bound only after the layout exists; the presenter calls made in onResume rely
        // on them.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running these in onResume reloads the list and the ad each time the activity returns to
        // the foreground.
        presenter.setView(this);
        presenter.loadList();
        presenter.loadAd();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;

        switch (item.getItemId()) {
            // The action bar's up arrow behaves like the back button.
            case android.R.id.home:
                onBackPressed();
                result = true; break;
            default:
                result= super.onOptionsItemSelected(item);
        }

        return result;
    }

    @Override
    public void setAppTheme() {
        setTheme(presenter.getTheme());
    }

    @Override
    public void setCustomActionBar() {
        // Custom display mode replaces the default title with custom_action_bar, whose title text
        // is then set to Favorites.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.custom_action_bar);
        ((CustomFontTextView) getSupportActionBar().getCustomView().findViewById(R.id.title_custom_textview)).setText("Favorites");
        // Shows the up arrow that onOptionsItemSelected turns into onBackPressed.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void initializeListView(final FavoriteObject[] favoriteObjects) {

        // The model gives null when nothing is stored; both null and an empty array hide the list
        // and show the no-favorites text.
        if(favoriteObjects == null || favoriteObjects.length <= 0) {
            listView.setVisibility(View.GONE);
            favoritesTextView.setVisibility(View.VISIBLE);
        } else {
            FavoriteListPresenter favoriteListPresenter = new FavoriteListPresenter(this,R.layout.favorite_list_item, favoriteObjects);

            listView.setAdapter(favoriteListPresenter);

            // The listener reads from the final array captured here, so a tapped position indexes
            // straight into the matching favorite.
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    // The details screen gets each field under a fixed extra key: id, name, key,
                    // lat and lng.
                    Intent placeDetailsIntent = new Intent(FavoritesView.this,PlaceDetailsView.class);
                    placeDetailsIntent.putExtra("id",favoriteObjects[position].getId());
                    placeDetailsIntent.putExtra("name",favoriteObjects[position].getName());
                    placeDetailsIntent.putExtra("key",favoriteObjects[position].getKey());
                    placeDetailsIntent.putExtra("lat",favoriteObjects[position].getLat());
                    placeDetailsIntent.putExtra("lng",favoriteObjects[position].getLng());

                    // Without a connection only a short toast appears and the details screen is
                    // not opened.
                    if(isNetworkAvailable()) {
                        startActivity(placeDetailsIntent);
                    } else {
                        Toast.makeText(FavoritesView.this,"No internet connection",Toast.LENGTH_SHORT).show();
                    }

                }
            });
        }
    }

    @Override
    public void loadAdBanner() {
        // A default request with no extra options set.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);
    }

    /**
     * Builds a new component on each call, with a module that holds this activity as its Context,
     * then fills presenter.
     */
    void inject() {
        FavoritesComponent component = DaggerFavoritesComponent.builder()
                .favoritesModule(new FavoritesModule(this))
                .build();
        component.inject(this);
    }

    /**
     * Checks mobile and Wi-Fi only; the result is true if either is connected.
     */
    boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        boolean available;

        // A device may lack one of these network types.
        NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // Example: Wi-Fi connected and no mobile network (mobile is null) gives true; both present
        // but disconnected gives false.
        if((mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED) ||
                (wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED)) {
            available = true;
        } else{
            available = false;
        }
        return available;
    }

}
