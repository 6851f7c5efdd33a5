/*
 * Shows a list of nearby places sorted by distance, with a banner ad below it. onCreate injects
 * the API and presenter, applies the theme, binds views and connects a GoogleApiClient. A
 * successful connection either asks for location permission or waits for a GPS fix, and a usable
 * location leads to presenter.loadList. initializeListView starts the first page request. The page
 * callbacks share nearbyPlaces, distanceList and the three parallel arrays, and whichever page
 * ends the chain sorts them and installs the adapter. A tapped row opens PlaceDetailsView, and
 * every failure path ends in presenter.loadAd.
 */
package com.valrarix.discoverplaces.home.placelist;

import android.Manifest;
import android.arch.lifecycle.Lifecycle;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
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
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.valrarix.discoverplaces.R;
import com.valrarix.discoverplaces.customviews.CustomFontTextView;
import com.valrarix.discoverplaces.home.placedetails.PlaceDetailsView;
import com.valrarix.discoverplaces.home.placelist.http.apimodel.PlacesNearby;
import com.valrarix.discoverplaces.home.placelist.http.apimodel.PlacesNearbyAPI;
import com.valrarix.discoverplaces.home.placelist.http.apimodel.Result;
import com.valrarix.discoverplaces.utils.Storage;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Lists places near the device. It connects a GoogleApiClient, gets a location, then asks
 * PlacesNearbyAPI for up to three pages chained first → second → third. Each page adds to
 * nearbyPlaces and distanceList, and the page with no further token, or an empty later page,
 * builds the list.
 */
public class PlaceListView extends AppCompatActivity
        implements PlacesListMVP.View, GoogleApiClient.OnConnectionFailedListener,
        GoogleApiClient.ConnectionCallbacks {
    /**
     * ButterKnife.bind in onCreate fills these view fields, so they stay null until setContentView
     * and bind have both run.
     */
    @BindView(R.id.list_view) ListView listView;
    /**
     * setKey reads this from the launching intent's "key" extra, with 0 when the extra is absent,
     * and a row click passes it on unchanged to PlaceDetailsView.
     */
    int key;
    /**
     * nearbyNames, nearbyAddresses and nearbyId are parallel arrays. They are rebuilt from
     * nearbyPlaces whenever a page ends the chain. After sortItOut, index i in each of them and in
     * distanceList describes the same place.
     */
    String[] nearbyNames;
    String[] nearbyAddresses;
    @BindView(R.id.avi_loader) AVLoadingIndicatorView avLoadingIndicatorView;
    @BindView(R.id.adView) AdView adView;
    /**
     * inject() fills this field, and the field is used only to build the three page calls.
     */
    @Inject PlacesNearbyAPI placesNearbyAPI;
    /**
     * These calls are kept so onDestroy can cancel them. secondCall and thirdCall are created
     * before their delay starts and are sent only when it ends.
     */
    Call<PlacesNearby> firstCall;
    Call<PlacesNearby> secondCall;
    Call<PlacesNearby> thirdCall;
    /**
     * inject() fills this before setAppTheme reads the theme from it, so inject must stay first in
     * onCreate.
     */
    @Inject PlacesListMVP.Presenter presenter;
    /**
     * Holds the string passed to initializeListView. Every page request sends it as its third
     * argument.
     */
    String pKey;
    GoogleApiClient mGoogleApiClient;
    /**
     * Set from the last known fix after a permission grant, or from each location update. It is
     * used for every distance, for locationString and for the lat/lng extras of a row click.
     */
    private Location mLocation;
    /**
     * Set once this instance has built its client, and set back to false by onDestroy.
     */
    boolean isRegistered = false;
    /**
     * onConnected passes this code to requestPermissions, and onRequestPermissionsResult matches
     * the same code.
     */
    final static int REQUEST_CODE = 685;
    /**
     * Latitude and longitude joined by a comma, such as "48.85,2.35". initializeListView builds it
     * once, and the second and third pages reuse it, so every page queries the same point.
     */
    String locationString;
    /**
     * One distance in metres per place from every page, in arrival order until sortItOut reorders
     * it.
     */
    List<Float> distanceList;
    /**
     * Keyed by place id, with "" when the id is null. Each value holds one name → vicinity entry.
     * A repeated id, or several results without an id, keep only the first result, and
     * distanceList gains no element for the others.
     */
    Map<String, Map<String, String>> nearbyPlaces;
    /**
     * The radius from Storage in text form. It is fixed by initializeListView and reused by the
     * later pages.
     */
    String radius;
    String[] nearbyId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // inject must come before setAppTheme, which asks the injected presenter for the theme.
        // setTheme must run before setContentView inflates the layout, so that the views pick up
        // the theme.
        inject();
        setAppTheme();
        setContentView(R.layout.activity_place_list_view);
        // Binding needs the inflated layout, and the loader shown just below is one of the bound
        // views.
        ButterKnife.bind(this);
        Storage.with(this);
        setKey();
        avLoadingIndicatorView.show();
        presenter.setView(this);
        // enableAutoManage registers this activity as the connection-failed listener and ties the
        // client to the activity's lifecycle. addConnectionCallbacks routes a successful connect
        // to onConnected, where the location work starts.
        if (!isRegistered) {
            mGoogleApiClient = new GoogleApiClient.Builder(this)
                    .enableAutoManage(this, this)
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(this)
                    .build();
            isRegistered = true;
        }
        // After this call, either onConnected or onConnectionFailed runs next.
        mGoogleApiClient.connect();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering both listeners after disconnect keeps client callbacks away from this
        // destroyed activity.
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
            mGoogleApiClient.unregisterConnectionFailedListener(this);
            mGoogleApiClient.unregisterConnectionCallbacks(this);
        }
        // Marks this instance's client as released.
        isRegistered = false;
        try {
            // isExecuted is true only for a call that was enqueued. A page call still waiting out
            // its posted delay is skipped here, and the lifecycle check inside that delay keeps it
            // from ever being sent.
            if (firstCall != null && firstCall.isExecuted())
                firstCall.cancel();
            if (secondCall != null && secondCall.isExecuted())
                secondCall.cancel();
            if (thirdCall != null && thirdCall.isExecuted())
                thirdCall.cancel();
        } catch (NullPointerException npe) {
            //Do nothing
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Any denied entry stops here. An empty grantResults, as when the request is cancelled,
        // skips the loop and falls through to the re-check below.
        if (requestCode == REQUEST_CODE) {
            for (int permission : grantResults) {
                if (permission == PackageManager.PERMISSION_DENIED) {
                    Toast.makeText(this, "Location permission denied.", Toast.LENGTH_SHORT).show();
                    presenter.loadAd();
                    return;
                }
            }
            // Goes on if either fine or coarse location is granted, and gives up only when both
            // are missing.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
                    PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                presenter.loadAd();
                Toast.makeText(this, "Location permission denied.", Toast.LENGTH_SHORT).show();
                return;
            }
            // getLastLocation can return null when no fix is cached. initializeListView checks
            // mLocation for null before it sends any request.
            mLocation = LocationServices.FusedLocationApi.getLastLocation(
                    mGoogleApiClient);
            presenter.loadList();
        }
    }

    @Override
    public void setAppTheme() {
        // The theme resource id comes from the presenter, so the injected presenter must already
        // exist.
        setTheme(presenter.getTheme());

    }

    @Override
    public void setCustomActionBar(String listTitle) {
        // The custom layout replaces the default title, and its CustomFontTextView shows
        // listTitle. The up arrow enabled last arrives in onOptionsItemSelected as
        // android.R.id.home.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.custom_action_bar);
        CustomFontTextView customFontTextView =
                (CustomFontTextView) getSupportActionBar().getCustomView().findViewById(R.id.title_custom_textview);
        customFontTextView.setText(listTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void setKey() {
        // Missing extras give 0, so a launch without "key" still sets a value.
        key = getIntent().getIntExtra("key", 0);
    }

    @Override
    public int getKey() {
        return key;
    }

    @Override
    public void initializeListView(String key) {
        // pKey keeps the string for the later pages. nearbyPlaces is replaced on every call, but
        // distanceList is replaced only when a request is about to go out.
        pKey = key;
        nearbyPlaces = new LinkedHashMap<>();
        // Storage.getRadius is joined onto an empty string to get the text form sent with every
        // page request.
        radius = "" + Storage.getRadius();
        if (mLocation != null) {
            if (isNetworkAvailable()) {
                locationString = mLocation.getLatitude() + "," + mLocation.getLongitude();
                distanceList = new ArrayList<>();
                // The first page sends no page token. The later pages use the overload that adds
                // the token just before the API key.
                firstCall = placesNearbyAPI
                        .getNearbyPlaces(locationString, radius, pKey,
                                getString(R.string.places_api_key));
                firstCall.enqueue(firstCallback);
            } else {
                // With neither mobile nor Wi-Fi connected, the activity shows a toast and closes
                // instead of waiting.
                Toast.makeText(this, "No internet connection, please try again.",
                        Toast.LENGTH_SHORT).show();
                finish();
            }
        } else {
            // With no location, the loader is hidden but the activity stays open.
            avLoadingIndicatorView.hide();
            Toast.makeText(this, "Unable to get Location. Please turn on Location and try again.",
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void loadAdBanner() {
        // Shows the list and takes the loader out of the layout before the banner request goes
        // out.
        listView.setVisibility(View.VISIBLE);
        avLoadingIndicatorView.hide();
        avLoadingIndicatorView.setVisibility(View.GONE);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Handles the up arrow enabled in setCustomActionBar the same way as the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    void inject() {
        // The component is built with a PlacesModule holding this activity, and it fills the
        // @Inject fields placesNearbyAPI and presenter.
        PlacesListComponent placesListComponent = DaggerPlacesListComponent
                .builder()
                .placesModule(new PlacesModule(this))
                .build();

        placesListComponent.inject(this);
    }

    /**
     * Handles the last page. It never reads a further token and always builds the list from
     * everything gathered so far.
     */
    retrofit2.Callback thirdCallback = new retrofit2.Callback<PlacesNearby>() {
        @Override
        public void onResponse(Call<PlacesNearby> call, Response<PlacesNearby> response) {
            // An HTTP error status carries no body.
            if (response.body() == null) {
                onFailure(call, new HttpException(response));
                return;
            }
            List<Result> placeList = response.body().getResults();
            // Builds the list when this page or any earlier page gave results.
            if (placeList.size() > 0 || !nearbyPlaces.isEmpty()) {
                for (int c = 0; c < placeList.size(); c++) {
                    Result place = placeList.get(c);
                    // A repeated key keeps its first result, so distanceList stays one per row.
                    if (nearbyPlaces.containsKey(place.getPlaceId() == null ? "" : place.getPlaceId()))
                        continue;
                    // The provider name only labels the Location. distanceTo gives the distance in
                    // metres from mLocation, which becomes this place's entry in distanceList.
                    Location location = new Location("gps");
                    location.setLatitude(place.getGeometry().getLocation().getLat());
                    location.setLongitude(place.getGeometry().getLocation().getLng());
                    distanceList.add(mLocation.distanceTo(location));
                    nearbyPlaces.put(place.getPlaceId() == null ? "" : place.getPlaceId(), new HashMap<String, String>());
                    nearbyPlaces.get(place.getPlaceId() == null ? "" : place.getPlaceId())
                            .put(place.getName(), place.getVicinity());
                }
                // All three arrays are sized from nearbyPlaces and filled at the same index i, in
                // the order the results came, as distanceList is. Each inner map has one entry, so
                // the inner loop runs once per place.
                nearbyNames = new String[nearbyPlaces.size()];
                nearbyAddresses = new String[nearbyPlaces.size()];
                nearbyId = new String[nearbyPlaces.size()];
                int i = 0;
                for (Map.Entry<String, Map<String, String>> entry : nearbyPlaces.entrySet()) {
                    nearbyId[i] = entry.getKey();
                    for (Map.Entry<String, String> entry1 : entry.getValue().entrySet()) {
                        System.out.println("OuterKey: " + key + " InnerKey: " +
                                entry1.getKey() + " VALUE:" + entry1.getValue());
                        nearbyNames[i] = entry1.getKey();
                        nearbyAddresses[i] = entry1.getValue();
                    }
                    i++;
                }
                // sortItOut applies the same swaps to distanceList, nearbyNames, nearbyAddresses
                // and nearbyId.
                if (nearbyAddresses.length > 0 && nearbyPlaces.keySet().size() > 0 && nearbyNames.length > 0)
                    sortItOut();
                // distanceArray is taken after sortItOut, so the adapter gets distances in the
                // same order as the names and addresses.
                Float[] distanceArray = distanceList.toArray(new Float[0]);
                PlacesListViewPresenter placesListViewPresenter = new PlacesListViewPresenter(PlaceListView.this, R.layout.nearby_list_item, nearbyNames, nearbyAddresses, distanceArray);
                listView.setAdapter(placesListViewPresenter);
                // Positions index the sorted arrays, so a click sends the id and name of the row
                // shown, together with key and the current location. With no network, a toast
                // appears instead of the new screen.
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent placeDetailsIntent = new Intent(PlaceListView.this, PlaceDetailsView.class);
                        placeDetailsIntent.putExtra("id", nearbyId[position]);
                        placeDetailsIntent.putExtra("name", nearbyNames[position]);
                        placeDetailsIntent.putExtra("key", getKey());
                        placeDetailsIntent.putExtra("lat", mLocation.getLatitude());
                        placeDetailsIntent.putExtra("lng", mLocation.getLongitude());
                        if (isNetworkAvailable())
                            startActivity(placeDetailsIntent);
                        else
                            Toast.makeText(PlaceListView.this,
                                    "No internet connection.", Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                Toast.makeText(PlaceListView.this, "No results for nearby search.", Toast.LENGTH_SHORT).show();
            }
            // loadAd runs after either branch, so an empty result also shows the banner.
            presenter.loadAd();
        }

        @Override
        public void onFailure(Call<PlacesNearby> call, Throwable t) {
            presenter.loadAd();
        }
    };

    /**
     * Handles the second page. It adds its results, then either schedules the third page or builds
     * the list itself.
     */
    retrofit2.Callback secondCallback = new retrofit2.Callback<PlacesNearby>() {
        @Override
        public void onResponse(Call<PlacesNearby> call, Response<PlacesNearby> response) {
            // An HTTP error status carries no body.
            if (response.body() == null) {
                onFailure(call, new HttpException(response));
                return;
            }
            List<Result> placeList = response.body().getResults();
            if (placeList.size() > 0 || !nearbyPlaces.isEmpty()) {
                for (int c = 0; c < placeList.size(); c++) {
                    Result place = placeList.get(c);
                    // A repeated key keeps its first result, so distanceList stays one per row.
                    if (nearbyPlaces.containsKey(place.getPlaceId() == null ? "" : place.getPlaceId()))
                        continue;
                    Location location = new Location("gps");
                    location.setLatitude(place.getGeometry().getLocation().getLat());
                    location.setLongitude(place.getGeometry().getLocation().getLng());
                    distanceList.add(mLocation.distanceTo(location));
                    nearbyPlaces.put(place.getPlaceId() == null ? "" : place.getPlaceId(), new HashMap<String, String>());
                    nearbyPlaces.get(place.getPlaceId() == null ? "" : place.getPlaceId())
                            .put(place.getName(), place.getVicinity());
                }
                // A null or empty token means there is no further page, and the list is built here
                // from two pages.
                if (response.body().getNextPageToken() != null && !response.body().getNextPageToken().equals("")) {
                    thirdCall = placesNearbyAPI
                            .getNearbyPlaces(locationString, radius, pKey,
                                    response.body().getNextPageToken(), getString(R.string.places_api_key));
                    // The wait is posted, so the main thread goes on meanwhile; a destroyed screen
                    // asks for no more pages.
                    listView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED)
                                thirdCall.enqueue(thirdCallback);
                        }
                    }, 1500);
                } else {
                    // The same building, sorting and click wiring as the other two callbacks. A
                    // change to one of them belongs in all three.
                    nearbyNames = new String[nearbyPlaces.size()];
                    nearbyAddresses = new String[nearbyPlaces.size()];
                    nearbyId = new String[nearbyPlaces.size()];
                    int i = 0;
                    for (Map.Entry<String, Map<String, String>> entry : nearbyPlaces.entrySet()) {
                        nearbyId[i] = entry.getKey();
                        for (Map.Entry<String, String> entry1 : entry.getValue().entrySet()) {
                            System.out.println("OuterKey: " + key + " InnerKey: " +
                                    entry1.getKey() + " VALUE:" + entry1.getValue());
                            nearbyNames[i] = entry1.getKey();
                            nearbyAddresses[i] = entry1.getValue();
                        }
                        i++;
                    }
                    if (nearbyAddresses.length > 0 && nearbyPlaces.keySet().size() > 0 && nearbyNames.length > 0)
                        sortItOut();
                    Float[] distanceArray = distanceList.toArray(new Float[0]);
                    PlacesListViewPresenter placesListViewPresenter = new PlacesListViewPresenter(PlaceListView.this, R.layout.nearby_list_item, nearbyNames, nearbyAddresses, distanceArray);

                    listView.setAdapter(placesListViewPresenter);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Intent placeDetailsIntent = new Intent(PlaceListView.this, PlaceDetailsView.class);
                            placeDetailsIntent.putExtra("id", nearbyId[position]);
                            placeDetailsIntent.putExtra("name", nearbyNames[position]);
                            placeDetailsIntent.putExtra("key", getKey());
                            placeDetailsIntent.putExtra("lat", mLocation.getLatitude());
                            placeDetailsIntent.putExtra("lng", mLocation.getLongitude());
                            if (isNetworkAvailable())
                                startActivity(placeDetailsIntent);
                            else
                                Toast.makeText(PlaceListView.this,
                                        "No internet connection.", Toast.LENGTH_SHORT).show();
                        }
                    });
                    presenter.loadAd();
                }
            } else {
                // Reached only when no page had results: a later empty page still lists those
                // collected before it.
                presenter.loadAd();
                Toast.makeText(PlaceListView.this, "No results for nearby search.", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onFailure(Call<PlacesNearby> call, Throwable t) {
            presenter.loadAd();
        }
    };

    /**
     * Runs once the client connects. Without any location permission it asks for both, and the
     * answer comes to onRequestPermissionsResult; with a permission it looks for a fix.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_COARSE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
            }, REQUEST_CODE);

        } else {
            mLocation = null;
            if (mLocation != null && mLocation.getLatitude() != 0) {
                presenter.loadList();
            } else {
                // Only the GPS provider is checked. When it is on, updates are requested with the
                // defaults of LocationRequest.create(), and each fix the listener receives
                // replaces mLocation and calls presenter.loadList.
                if (checkIfGpsIsOn()) {
                    Toast.makeText(this, "Getting Location please wait.", Toast.LENGTH_SHORT).show();
                    LocationServices.FusedLocationApi.requestLocationUpdates(
                            mGoogleApiClient,
                            LocationRequest.create(), new LocationListener() {
                                @Override
                                public void onLocationChanged(Location location) {
                                    mLocation = location;
                                    presenter.loadList();
                                }
                            });
                } else {
                    // With GPS off, the loader is hidden, a long toast is shown and the activity
                    // closes.
                    avLoadingIndicatorView.hide();
                    Toast.makeText(PlaceListView.this, "Please, Turn on Location and try again",
                            Toast.LENGTH_LONG).show();
                    finish();
                }
            }
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
        presenter.loadAd();
        avLoadingIndicatorView.hide();
        Toast.makeText(this, "Connection lost to Google Play Services", Toast.LENGTH_SHORT).show();
    }

    boolean checkIfGpsIsOn() {
        // A device whose location comes only from the network provider reads as off here.
        LocationManager locationManager = (LocationManager) getSystemService(Service.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        presenter.loadAd();
        avLoadingIndicatorView.hide();
        Toast.makeText(this, "Failed to connect to Google Play Services.", Toast.LENGTH_SHORT).show();
    }

    boolean isNetworkAvailable() {
        ConnectivityManager connMgr = (ConnectivityManager)
                this.getSystemService(CONNECTIVITY_SERVICE);
        // Only mobile and Wi-Fi are checked, so a connection of any other type counts as no
        // network.
        NetworkInfo networkInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo networkInfo2 = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // a device may lack one of these network types
        return ((networkInfo != null && networkInfo.getState() == NetworkInfo.State.CONNECTED) ||
                (networkInfo2 != null && networkInfo2.getState() == NetworkInfo.State.CONNECTED));
    }

    /**
     * Sorts ascending by distance with a selection sort. Each pass finds the smallest distance
     * from outter onward and swaps it into outter, making the same swap in nearbyNames,
     * nearbyAddresses and nearbyId so rows stay aligned. For distances [300, 120, 500], pass 0
     * picks index 1 and gives [120, 300, 500], moving the second name and address to the front.
     * Later passes find nothing smaller. The loop bound is distanceList's size, which equals the
     * arrays' length because a skipped duplicate adds to neither.
     */
    void sortItOut() {
        int outter, inner;
        for (outter = 0; outter < distanceList.size(); outter++) {
            int min = outter;
            for (inner = outter + 1; inner < distanceList.size(); inner++) {
                // The strict less-than leaves min on the earliest of several equal smallest
                // distances.
                if (distanceList.get(inner) < distanceList.get(min))
                    min = inner;
            }
            if (min != outter) {
                try {
                    // distance of buckets
                    Float tmpF = distanceList.get(min);
                    distanceList.set(min, distanceList.get(outter));
                    distanceList.set(outter, tmpF);
                    // Name of buckets
                    String tmpS = nearbyNames[min];
                    nearbyNames[min] = nearbyNames[outter];
                    nearbyNames[outter] = tmpS;
                    // Address of buckets
                    String tmpS2 = nearbyAddresses[min];
                    nearbyAddresses[min] = nearbyAddresses[outter];
                    nearbyAddresses[outter] = tmpS2;
                    // Id of buckets
                    String tmpS3 = nearbyId[min];
                    nearbyId[min] = nearbyId[outter];
                    nearbyId[outter] = tmpS3;
                } catch (NullPointerException npe) {
                    //Do nothing
                }
            }
        }
    }

    /**
     * Handles the first page. It is the only page that closes the activity on an empty result, and
     * it schedules the second page when a token comes back.
     */
    retrofit2.Callback firstCallback = new retrofit2.Callback<PlacesNearby>() {
        @Override
        public void onResponse(Call<PlacesNearby> call, Response<PlacesNearby> response) {
            // An HTTP error status carries no body.
            if (response.body() == null) {
                onFailure(call, new HttpException(response));
                return;
            }
            List<Result> placeList = response.body().getResults();
            // Unlike the later pages, this page counts only its own results, since nearbyPlaces
            // was just emptied by initializeListView.
            if (placeList.size() > 0) {
                for (int c = 0; c < placeList.size(); c++) {
                    Result place = placeList.get(c);
                    // A repeated key keeps its first result, so distanceList stays one per row.
                    if (nearbyPlaces.containsKey(place.getPlaceId() == null ? "" : place.getPlaceId()))
                        continue;
                    Location location = new Location("gps");
                    location.setLatitude(place.getGeometry().getLocation().getLat());
                    location.setLongitude(place.getGeometry().getLocation().getLng());
                    distanceList.add(mLocation.distanceTo(location));
                    nearbyPlaces.put(place.getPlaceId() == null ? "" : place.getPlaceId(), new HashMap<String, String>());
                    nearbyPlaces.get(place.getPlaceId() == null ? "" : place.getPlaceId())
                            .put(place.getName(), place.getVicinity());
                }
                // A non-empty token means another page exists, and the second page is sent with
                // that token.
                if (response.body().getNextPageToken() != null && !response.body().getNextPageToken().equals("")) {
                    secondCall = placesNearbyAPI
                            .getNearbyPlaces(locationString, radius, pKey,
                                    response.body().getNextPageToken(), getString(R.string.places_api_key));
                    // The same posted, lifecycle-checked wait as the second page uses before the
                    // third, but 2000 ms instead of 1500.
                    listView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED)
                                secondCall.enqueue(secondCallback);
                        }
                    }, 2000);
                } else {
                    // A single page holds all results, so the list is built here.
                    nearbyNames = new String[nearbyPlaces.size()];
                    nearbyAddresses = new String[nearbyPlaces.size()];
                    nearbyId = new String[nearbyPlaces.size()];
                    int i = 0;
                    for (Map.Entry<String, Map<String, String>> entry : nearbyPlaces.entrySet()) {
                        nearbyId[i] = entry.getKey();
                        for (Map.Entry<String, String> entry1 : entry.getValue().entrySet()) {
                            System.out.println("OuterKey: " + key + " InnerKey: " +
                                    entry1.getKey() + " VALUE:" + entry1.getValue());
                            nearbyNames[i] = entry1.getKey();
                            nearbyAddresses[i] = entry1.getValue();
                        }
                        i++;
                    }
                    if (nearbyAddresses.length > 0 && nearbyPlaces.keySet().size() > 0 && nearbyNames.length > 0)
                        sortItOut();
                    Float[] distanceArray = distanceList.toArray(new Float[0]);
                    PlacesListViewPresenter placesListViewPresenter = new PlacesListViewPresenter(PlaceListView.this, R.layout.nearby_list_item, nearbyNames, nearbyAddresses, distanceArray);
                    listView.setAdapter(placesListViewPresenter);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Intent placeDetailsIntent = new Intent(PlaceListView.this, PlaceDetailsView.class);
                            placeDetailsIntent.putExtra("id", nearbyId[position]);
                            placeDetailsIntent.putExtra("name", nearbyNames[position]);
                            placeDetailsIntent.putExtra("key", getKey());
                            placeDetailsIntent.putExtra("lat", mLocation.getLatitude());
                            placeDetailsIntent.putExtra("lng", mLocation.getLongitude());
                            if (isNetworkAvailable())
                                startActivity(placeDetailsIntent);
                            else
                                Toast.makeText(PlaceListView.this,
                                        "No internet connection.", Toast.LENGTH_SHORT).show();
                        }
                    });
                    presenter.loadAd();
                }
            } else {
                presenter.loadAd();
                Toast.makeText(PlaceListView.this, "No results for nearby search.", Toast.LENGTH_SHORT).show();
                // Only the first page closes the activity when it has no results. Later empty
                // pages list what earlier pages gave.
                finish();
            }
        }

        // Any failure, including an error status passed on from onResponse, only calls
        // presenter.loadAd. No message is shown here.
        @Override
        public void onFailure(Call<PlacesNearby> call, Throwable t) {
            presenter.loadAd();
        }
    };
}
