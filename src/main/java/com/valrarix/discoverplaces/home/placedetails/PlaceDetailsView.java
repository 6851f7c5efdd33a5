/*
 * Shows the details of one place. onCreate reads the place id, name, key and the user's
 * coordinates from the launching Intent, and getDetails fetches the place through the injected
 * Retrofit API, keeps it in result and passes it to the presenter. The methods that fill the
 * screen and handle taps read that result field, so they depend on a successful response.
 * setListeners routes each tap through the presenter. Photos load once setPhotos connects the
 * GoogleApiClient; its onConnected callback starts an AsyncTask that waits for photo metadata and
 * bitmaps off the main thread.
 */
package com.valrarix.discoverplaces.home.placedetails;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.akexorcist.googledirection.DirectionCallback;
import com.akexorcist.googledirection.GoogleDirection;
import com.akexorcist.googledirection.model.Direction;
import com.akexorcist.googledirection.model.Leg;
import com.akexorcist.googledirection.model.Route;
import com.akexorcist.googledirection.util.DirectionConverter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.places.PlacePhotoMetadata;
import com.google.android.gms.location.places.PlacePhotoMetadataBuffer;
import com.google.android.gms.location.places.PlacePhotoMetadataResult;
import com.google.android.gms.location.places.PlacePhotoResult;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.gson.Gson;
import com.valrarix.discoverplaces.R;
import com.valrarix.discoverplaces.customviews.CustomFontTextView;
import com.valrarix.discoverplaces.customviews.MyListView;
import com.valrarix.discoverplaces.customviews.NotoFontTextView;
import com.valrarix.discoverplaces.favorites.FavoriteObject;
import com.valrarix.discoverplaces.home.placedetails.http.apimodel.PlacesDetailsAPI;
import com.valrarix.discoverplaces.home.placedetails.http.apimodel.PlacesDetailsData;
import com.valrarix.discoverplaces.home.placedetails.http.apimodel.Result;
import com.valrarix.discoverplaces.utils.Storage;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class PlaceDetailsView extends AppCompatActivity implements PlacesDetailsMVP.View, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Both come from Intent extras. id is sent in the details and photo requests. name is the
     * destination marker title and the key used to find this place in the stored favorites.
     */
    String id,name;
    /**
     * Read from the "key" extra with a default of 0. It is returned by getKey and saved as a
     * string in each favorite created here.
     */
    int key;
    /**
     * The user's coordinates from the "lat" and "lng" extras, 0 when missing. They are the origin
     * for the distance, the route, the maps link and the "You are here" marker.
     */
    double cLat,cLng;
    /**
     * Built in onCreate but connected only by setPhotos. Its onConnected callback then starts the
     * photo task.
     */
    GoogleApiClient mGoogleApiClient;


    @BindView(R.id.tools_layout)
    LinearLayout toolsLayout;

    @BindView(R.id.scroll_view)
    ScrollView scrollView;

    @BindView(R.id.adView)
    AdView adView;

    @BindView(R.id.favorite_image)
    ImageView favoritesImageView;

    @BindView(R.id.direction_icon)
    ImageView directionsImageView;

    @BindView(R.id.share_image)
    ImageView shareImageView;

    @BindView(R.id.address_text)
    NotoFontTextView addressText;

    @BindView(R.id.address_title)
    NotoFontTextView addressTitle;

    @BindView(R.id.distance_title)
    NotoFontTextView distanceTitle;

    @BindView(R.id.distance_text)
    NotoFontTextView distanceText;

    @BindView(R.id.timings_title)
    NotoFontTextView openingHoursTitle;

    @BindView(R.id.opening_hours_list)
    MyListView openingHoursListview;

    @BindView(R.id.contacts_title)
    NotoFontTextView contactTitle;

    @BindView(R.id.map_section)
    LinearLayout mapSection;

    @BindView(R.id.map_text)
    NotoFontTextView mapText;

    @BindView(R.id.phone_section)
    LinearLayout phoneSection;

    @BindView(R.id.phone_text)
    NotoFontTextView phoneText;

    @BindView(R.id.website_section)
    LinearLayout websiteSection;

    @BindView(R.id.website_text)
    NotoFontTextView websiteText;

    @BindView(R.id.photos_section)
    HorizontalScrollView photosSection;

    @BindView(R.id.photos_container)
    LinearLayout photosContainer;

    @BindView(R.id.photos_title)
    NotoFontTextView photosTitle;

    @BindView(R.id.avi_loader)
    AVLoadingIndicatorView avLoadingIndicatorView;

    @BindView(R.id.avi_image_loader)
    AVLoadingIndicatorView aviImageLoadingView;

    /**
     * isDirected is true while a route is drawn or being requested. isFavorited mirrors whether
     * this place's name is in the stored favorites.
     */
    boolean isDirected = false;
    boolean isFavorited = false;

    /**
     * Its current width and height set the requested photo size, and its layout params are copied
     * to every thumbnail.
     */
    @BindView(R.id.sample_image_view)
    ImageView mImageView;

    /**
     * The last OK directions response, kept so that turning the route back on can redraw it
     * without a new request.
     */
    Direction direction;
    ArrayList<LatLng> directionPositionList;

    /**
     * Hidden in onCreate and made visible only when a details response with a result arrives.
     */
    MapFragment mapFragmentView;

    @Inject
    PlacesDetailsAPI placesDetailsAPI;

    @Inject
    PlacesDetailsMVP.Presenter presenter;

    /**
     * Set from the response body in getDetails. Most view methods and click handlers read it, so
     * it must be non-null before they run.
     */
    Result result;

    /**
     * Assigned in onMapReady. onDirectionsClicked draws on it, so directions depend on
     * initializeMap having finished.
     */
    GoogleMap googleMap;
    Polyline polyline;

    /**
     * Set by setDistance and read by getAppropriateZoom. It stays 0 until setDistance runs, which
     * gives zoom 14.
     */
    float distanceInMetres;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first because setAppTheme reads the injected presenter. The theme must
        // be set before setContentView so that the layout inflates with it.
        inject();
        setAppTheme();
        setContentView(R.layout.activity_place_details_view);
        // Binding needs the inflated layout, so it follows setContentView.
        ButterKnife.bind(this);
        Storage.with(this);
        // The activity is passed as both the connection callback and the failure listener.
        mGoogleApiClient = new GoogleApiClient.Builder(this,this,this)
                .addApi(Places.GEO_DATA_API)
                .build();

        mapFragmentView = (MapFragment) getFragmentManager().findFragmentById(R.id.map_fragment);

        avLoadingIndicatorView.show();

        // The map stays hidden, and the loader shows, until getDetails receives a result.
        mapFragmentView.getView().setVisibility(View.GONE);
        Intent placeDetailsIntent = getIntent();
        id=placeDetailsIntent.getStringExtra("id");
        name=placeDetailsIntent.getStringExtra("name");
        key=placeDetailsIntent.getIntExtra("key",0);
        cLat = placeDetailsIntent.getDoubleExtra("lat",0);
        cLng = placeDetailsIntent.getDoubleExtra("lng",0);

    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The client is disconnected only when it is connected or connecting. It is then
        // unregistered so that it no longer calls back into the destroyed activity.
        if (mGoogleApiClient != null) {
            if (mGoogleApiClient.isConnected()||mGoogleApiClient.isConnecting()) {
                mGoogleApiClient.disconnect();
                mGoogleApiClient.unregisterConnectionCallbacks(this);
                mGoogleApiClient.unregisterConnectionFailedListener(this);
            }}
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The view is attached and details are requested on every resume, so returning to this
        // screen starts a new fetch.
        presenter.setView(this);
        presenter.getDetails();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {

        switch (requestCode)
        {
            // 746 is the request code that onPhoneClicked passes when it asks for CALL_PHONE.
            case 746:
                //if user gives permission, call the place
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // ACTION_CALL needs the CALL_PHONE permission, so it is checked again before
                    // the call is started.
                    if (ActivityCompat.checkSelfPermission(PlaceDetailsView.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(this, "Please allow app to make phone calls.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    // Parentheses, hyphens and spaces are stripped from the number, so "+1 (555)
                    // 123-4567" dials "+15551234567".
                    callIntent.setData(Uri.parse("tel:"
                            + result.getInternationalPhoneNumber().replace(")","").replace("(","").replace("-","").replace(" ","")));
                    startActivity(callIntent);
                }
                break;

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            // The Up arrow enabled in setCustomActionBar acts like the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void inject()
    {
        // The component gets a module built around this activity. inject fills the @Inject fields
        // placesDetailsAPI and presenter.
        PlacesDetailsComponent placeDetailsComponent = DaggerPlacesDetailsComponent.builder().placesDetailsModule(new PlacesDetailsModule(this)).build();
        placeDetailsComponent.inject(this);
    }

    @Override
    public void setAppTheme()
    {
        // The theme resource id comes from the presenter.
        setTheme(presenter.getTheme());
    }

    @Override
    public void setCustomActionBar(String listTitle)
    {
        // Replaces the default title with the custom_action_bar layout, puts listTitle in its text
        // view and shows the Up arrow.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.custom_action_bar);
        CustomFontTextView customFontTextView = (CustomFontTextView) getSupportActionBar().getCustomView().findViewById(R.id.title_custom_textview);
        customFontTextView.setText(listTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void loadAdBanner()
    {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);
    }

    /**
     * Without a place id the activity closes immediately, and without a connection, or when the
     * request fails, it closes after a toast. Only a response with a non-null result reveals the
     * content and hands it to the presenter; otherwise the loader stays on screen.
     */
    @Override
    public void getDetails()
    {
        //if place id is available,get the details else finish activity
        if(!id.equals("")) {

            if (isNetworkAvailable()) {
                // The call carries the place id and the API key string resource. enqueue runs it
                // off the main thread, and Retrofit on Android delivers the callbacks on the main
                // thread, which lets them touch views.
                Call<PlacesDetailsData> call = placesDetailsAPI.getPlaceDetails(id, getString(R.string.places_api_key));
                call.enqueue(new Callback<PlacesDetailsData>() {
                    @Override
                    public void onResponse(Call<PlacesDetailsData> call, Response<PlacesDetailsData> response) {
                        // An HTTP error status carries no body.
                        if (response.body() == null) {
                            // Forwarding to onFailure makes an error status end in the same toast
                            // and finish as a network failure.
                            onFailure(call, new HttpException(response));
                            return;
                        }
                        // The result is stored in the field before presenter.loadData so that the
                        // view methods can read it.
                        result = response.body().getResult();
                        if (result != null) {
                            avLoadingIndicatorView.hide();
                            scrollView.setVisibility(View.VISIBLE);
                            toolsLayout.setVisibility(View.VISIBLE);
                            // The fragment's view is checked for null before its visibility is
                            // changed.
                            if (mapFragmentView.getView() != null) {
                                mapFragmentView.getView().setVisibility(View.VISIBLE);
                            }

                            presenter.loadData(result);
                            presenter.loadAd();

                            Log.d("PLACE_DETAILS", "onResponse: " + result.getName());

                        }

                    }

                    @Override
                    public void onFailure(Call<PlacesDetailsData> call, Throwable t) {
                        Toast.makeText(PlaceDetailsView.this, "Unable to get details, please try again.", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
            } else {
                Toast.makeText(PlaceDetailsView.this,"No internet connection, please try again.", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
        else
            {
            Toast.makeText(PlaceDetailsView.this,"No details found for this place.", Toast.LENGTH_SHORT).show();
            finish();
        }

    }

    @Override
    public int getKey() {
        return key;
    }

    /**
     * The fragment is looked up again, and the map is configured asynchronously once it is ready.
     * The title argument is not read; the marker uses name.
     */
    @Override
    public void initializeMap(final double lat, final double lng, String title)
    {
        //get mapfragment and set map configurations
       final MapFragment mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.map_fragment);
        mapFragment.getMapAsync(new OnMapReadyCallback(){
            @Override
            public void onMapReady(GoogleMap mMap) {

                LatLng latlng = new LatLng(lat, lng);

                googleMap=mMap;
                googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);

                // The destination marker is titled with the name from the Intent, and its info
                // window opens at once.
                final Marker showingMarker = googleMap.addMarker(new MarkerOptions().position(latlng).icon(BitmapDescriptorFactory.fromResource(R.drawable.dest_loc)).title(name));
                showingMarker.showInfoWindow();

                // A second marker marks the user's coordinates from the Intent.
                googleMap.addMarker(new MarkerOptions().position(new LatLng(cLat,cLng)).icon(BitmapDescriptorFactory.fromResource(R.drawable.cur_loc)).title("You are here"));

                // Zoom 18 centres closely on the place. Hiding the route returns to this same
                // view.
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latlng,18));
            }
        });

    }

    @Override
    public void onFavoriteClicked() {
        // Favorites are kept by Storage as one JSON array string of FavoriteObject. An empty
        // string means there are none.
        String favoritesString = Storage.getFavorites();

        //if favorites dont exist in storage
        if(favoritesString.equals(""))
        {

            Gson gson = new Gson();
            //convert and save favorite as first favorite
            FavoriteObject[] fArray = new FavoriteObject[1];
            List<FavoriteObject> favoriteList = new ArrayList<FavoriteObject>();
            FavoriteObject favoriteObject = new FavoriteObject(id, name,cLat,cLng,key+"");
            favoriteList.add(favoriteObject);
            fArray = favoriteList.toArray(fArray);
            String stringToSave = gson.toJson(fArray);
            Storage.setFavorites(stringToSave);
            // Flips the flag and shows the filled icon. The next tap then takes the removal
            // branch.
            isFavorited = !isFavorited;
            favoritesImageView.setImageResource(R.drawable.favorite);

        }
        else
        {

            //if favorite already exists in storage
            if(isFavorited)
            {
                Gson gson = new Gson();
                FavoriteObject[] favoritesArray = gson.fromJson(favoritesString,FavoriteObject[].class);
                // Copied into an ArrayList because the list from Arrays.asList cannot shrink.
                List<FavoriteObject> favoritesList = new ArrayList<>(Arrays.asList(favoritesArray));
                int index=0;
                // Finds the index of the first entry whose name equals name. Null entries are
                // skipped but still counted, so the index stays aligned with the list.
                for(FavoriteObject favorite: favoritesList)
                {
                    if(favorite!=null)
                    {
                        if(favorite.getName().equals(name))
                        {
                            break;
                        }
                    }
                    index++;
                }
                favoritesList.remove(index);
                // When the last favorite is removed, an empty string is stored instead of an empty
                // JSON array, so the next add takes the first-favorite branch.
                if(favoritesList.size()>0)
                {
                    favoritesArray = new FavoriteObject[favoritesList.size()];
                    favoritesArray = favoritesList.toArray(favoritesArray);
                    String stringToSave = gson.toJson(favoritesArray);
                    Storage.setFavorites(stringToSave);
                }
                else
                    Storage.setFavorites("");
                isFavorited = !isFavorited;
                favoritesImageView.setImageResource(R.drawable.favorites_disabled);

            }
            else {
                // Not yet a favorite: the stored array is parsed, this place is appended and the
                // whole array is written back.
                Gson gson = new Gson();
                FavoriteObject[] favoritesArray = gson.fromJson(favoritesString,FavoriteObject[].class);
                List<FavoriteObject> favoritesList = new ArrayList<>(Arrays.asList(favoritesArray));
                FavoriteObject favoriteObject = new FavoriteObject(id, name,cLat,cLng,key+"");
                favoritesList.add(favoriteObject);
                // The old array has one slot fewer than the list, so toArray allocates a new array
                // and the appended entry is kept.
                favoritesArray = favoritesList.toArray(favoritesArray);
                String stringToSave = gson.toJson(favoritesArray);
                Storage.setFavorites(stringToSave);
                isFavorited = !isFavorited;
                favoritesImageView.setImageResource(R.drawable.favorite);
            }
        }
    }

    @Override
    public void onShareClicked() {

        // The default message is only an app link. It is used when no details have arrived.
        String link = "\nDiscover - Find Places Nearby for Android from Google Play : http://play.google.com/store/apps/details?id="
                +getPackageName();

        if(result!=null)
        {
            // With details loaded, the message names the place, gives its address and a map link
            // at zoom 18 on its coordinates, and ends with the app link.
            link = "I marked "+name+"\n"+result.getFormattedAddress()+" (https://www.google.com/maps/@"+result.getGeometry().getLocation().getLat()+","+result.getGeometry().getLocation().getLng()
                    +",18z) on Discover - Find Places Nearby."
                    +"\nDownload from Google Play : http://play.google.com/store/apps/details?id="
            +getPackageName();
        }


        List<Intent> targetShareIntents = new ArrayList<Intent>();
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // Lists every activity that can receive a plain-text ACTION_SEND.
        List<ResolveInfo> resInfos = getPackageManager().queryIntentActivities(
                shareIntent, 0);
        // When no activity handles the send intent, the method returns without a toast.
        if (!resInfos.isEmpty()) {

            for (ResolveInfo resInfo : resInfos) {
                String packageName = resInfo.activityInfo.packageName;
                // Only activities whose package name contains one of these fixed fragments are
                // offered.
                if (packageName.contains("com.twitter.android")
                        || packageName.contains("facebook")
                        || packageName.contains("messenger")
                        || packageName.contains("snapchat")
                        || packageName.contains("skype")
                        || packageName.contains("whatsapp")
                        || packageName.contains("sms"))
                {

                    // An explicit component makes each chooser entry open exactly that activity.
                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName(packageName,
                            resInfo.activityInfo.name));
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, link);
                    intent.setPackage(packageName);
                    targetShareIntents.add(intent);
                }
            }
            if (!targetShareIntents.isEmpty()) {
                // The first target becomes the chooser's main intent and the rest go into
                // EXTRA_INITIAL_INTENTS. Removing the first one keeps it from being listed twice.
                // For example, three matches give one main intent and two extras.
                Intent chooserIntent = Intent.createChooser(
                        targetShareIntents.remove(0), "Choose app to share");
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS,
                        targetShareIntents.toArray(new Parcelable[] {}));
                startActivity(chooserIntent);
            } else {
                // Shown when activities exist but none matches the package filter.
                Toast.makeText(this, "No sharing platform found", Toast.LENGTH_LONG)
                        .show();
            }
        }
    }

    @Override
    public void onDirectionsClicked()
    {
        // The zoom depends on the distance stored by setDistance. It is computed before either
        // branch so that the callback can use it.
        final int appropriateZoom = getAppropriateZoom();

        // Each tap toggles between drawing the route and hiding it.
        if(!isDirected)
        {
            //set polyline between source and destination
            isDirected = true;
            // The route runs from the user's coordinates to the place's location in result.
            LatLng origin = new LatLng(cLat, cLng);
            final LatLng dest = new LatLng(result.getGeometry().getLocation().getLat(), result.getGeometry().getLocation().getLng());

            //if possible,use saved directions response
            if (direction != null && direction.isOK()&&directionPositionList!=null&&directionPositionList.size()>0) {
                // The saved route is reused only when the stored Direction is OK and a point list
                // from an earlier draw is non-empty. The points are taken again from the first leg
                // of the first route and drawn as a 5-width red line.
                directionPositionList = direction.getRouteList().get(0).getLegList().get(0).getDirectionPoint();
                polyline = googleMap.addPolyline(DirectionConverter.createPolyline(PlaceDetailsView.this, directionPositionList, 5, Color.RED));
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(dest,appropriateZoom));
            } else {
                //otherwise find new response
                GoogleDirection.withServerKey(getString(R.string.places_api_key))
                        .from(origin).to(dest).transportMode("driving")
                        .execute(new DirectionCallback() {
                            // The driving route is requested with the same key string used for the
                            // details request. isDirected is already true, so a second tap while
                            // the request is pending takes the hiding branch.
                            @Override
                            public void onDirectionSuccess(Direction direction, String rawBody) {

                                // Only an OK response is stored and drawn. A non-OK response
                                // clears isDirected, so the next tap asks again.
                                if (direction.isOK()) {
                                    // Cached so that the next time the route is turned on, it can
                                    // be redrawn without a new request.
                                    PlaceDetailsView.this.direction = direction;
                                    directionPositionList = direction.getRouteList().get(0).getLegList().get(0).getDirectionPoint();
                                    polyline = googleMap.addPolyline(DirectionConverter.createPolyline(PlaceDetailsView.this, directionPositionList, 5, Color.RED));
                                    googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(dest, appropriateZoom));
                                } else
                                    isDirected = false;
                            }

                            @Override
                            public void onDirectionFailure(Throwable t) {
                                // The flag is cleared so that the next tap asks for a new route.
                                isDirected = false;
                                Toast.makeText(PlaceDetailsView.this, "Could not get directions", Toast.LENGTH_SHORT).show();
                            }
                        });
            }

        }
        else
        {
            //unset direction polyline and fall back to default selected marker placeholder
            isDirected = false;
                    // The polyline is null if no route has been drawn yet. The camera then returns
                    // to the place at zoom 18, as in initializeMap.
                    if (polyline != null)
                    polyline.remove();
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(result.getGeometry().
                            getLocation().getLat(),result.getGeometry().getLocation().getLng()),18));
        }

    }

    @Override
    public void onPhoneClicked() {

        // Without CALL_PHONE, the permission is requested with code 746 and
        // onRequestPermissionsResult places the call after a grant. With the permission, the
        // number is dialled at once.
        int hasCallPhonePermission = ActivityCompat.checkSelfPermission(PlaceDetailsView.this, Manifest.permission.CALL_PHONE);
        if (hasCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(PlaceDetailsView.this,
                    new String[]{Manifest.permission.CALL_PHONE},
                    746);
        } else {
            // The number is cleaned the same way as in onRequestPermissionsResult before it is
            // used as a tel: URI.
            Intent callIntent = new Intent(Intent.ACTION_CALL);
            callIntent.setData(Uri.parse("tel:"
                    + result.getInternationalPhoneNumber()
                    .replace(")", "").replace("(", "").replace("-", "")
                    .replace(" ", "")));
            startActivity(callIntent);
        }

    }

    @Override
    public void onMapClicked() {
        // Opens a maps URL with saddr set to the user's coordinates and daddr set to the place's,
        // for example saddr=12.9,77.6&daddr=13.0,77.5.
        Intent intent = new Intent(
                android.content.Intent.ACTION_VIEW,
                Uri.parse("http://maps.google.com/maps?saddr=" + cLat +"," + cLng + "&daddr=" +
                        result.getGeometry().getLocation().getLat()+ "," + result.getGeometry().getLocation().getLng()));
        startActivity(intent);
    }

    @Override
    public void onWebsiteClicked()
    {
        // A null or empty website shows a toast instead of starting a view intent.
        if(result.getWebsite()!=null&&!result.getWebsite().equals("")) {
            Intent websiteIntent = new Intent(Intent.ACTION_VIEW);
            websiteIntent.setData(Uri.parse(result.getWebsite()));
            startActivity(websiteIntent);
        }
        else
            Toast.makeText(this, "No website provided.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setFavorited()
    {
        // Restores the favorite icon on entry by looking for a stored entry whose name equals
        // name.
        String favoritesString = Storage.getFavorites();
        // With no stored favorites, the flag is cleared and the disabled icon is shown.
        if(favoritesString.equals(""))
        {
            isFavorited = false;
            favoritesImageView.setImageResource(R.drawable.favorites_disabled);
        }
        else {
            Gson gson = new Gson();
            FavoriteObject[] favoritesArray = gson.fromJson(favoritesString,FavoriteObject[].class);
            // Every entry is checked and null entries are skipped. A match sets the flag; no match
            // leaves it unchanged.
            for (FavoriteObject favoriteObject : favoritesArray) {
                if (favoriteObject != null) {
                    if (favoriteObject.getName().equals(name)) {
                        isFavorited = true;
                    }
                }
            }

            // The filled icon is set only on a match. Otherwise the icon stays as the layout or a
            // previous call left it.
            if (isFavorited)
                favoritesImageView.setImageResource(R.drawable.favorite);
        }
    }

    @Override
    public void setContacts()
    {
        //if contacts are available,set it or else hide
        if(result.getWebsite()!=null&&!result.getWebsite().equals(""))
        {
            // The website and phone rows are shown only when their values are non-null and
            // non-empty; otherwise each whole section is hidden.
            websiteText.setText(result.getWebsite());
        }
        else
            websiteSection.setVisibility(View.GONE);

        if(result.getInternationalPhoneNumber()!=null&&!result.getInternationalPhoneNumber().equals(""))
        {
            phoneText.setText(result.getInternationalPhoneNumber());
        }
        else
            phoneSection.setVisibility(View.GONE);
    }

    @Override
    public void setListeners()
    {

        // Each tap is forwarded to the presenter rather than calling the handler in this class
        // directly.
        favoritesImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onFavoriteClicked();
            }
        });

        shareImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onShareClicked();
            }
        });

        directionsImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onDirectionsClicked();
            }
        });

        phoneText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onPhoneClicked();
            }
        });
        mapText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                presenter.onMapClicked();
            }
        });
        websiteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onWebsiteClicked();
            }
        });

    }

    /**
     * A missing or empty formatted address hides both the title and the text.
     */
    @Override
    public void setAddress()
    {
        //update text if address is available
        if(result.getFormattedAddress()!=null&&!result.getFormattedAddress().equals(""))
            addressText.setText(result.getFormattedAddress());
        else
        {
            addressText.setVisibility(View.GONE);
            addressTitle.setVisibility(View.GONE);
        }

    }

    @Override
    public void setDistance()
    {

        //get source and destination location and get the distance between them
        Location location = new Location("gps");
        // Two Location objects hold the place's coordinates and the user's coordinates. The
        // provider string "gps" is only a label.
        location.setLatitude(result.getGeometry().getLocation().getLat());
        location.setLongitude(result.getGeometry().getLocation().getLng());
        Location mLocation = new Location("gps");
        mLocation.setLatitude(cLat);
        mLocation.setLongitude(cLng);
        // distanceTo returns the distance in metres.
        float distance = mLocation.distanceTo(location);

         // The raw metres are kept for getAppropriateZoom before the value is converted for
         // display.
         distanceInMetres = distance;

        // A unit of 0 means kilometres; any other value means miles.
        int distanceUnit = Storage.getUnit();

        //set distance in km or miles according to user preference
        if(distanceUnit==0)
        {
            // For example, 1500 m becomes 1.5, so the text reads "1.5 Kilometres".
            distance = distance/(1000);
            double distanceCalculatedInkm = round(distance,2);
            distanceText.setText(distanceCalculatedInkm+" Kilometres");
        }

        else
        {
            // Metres to miles. For example, 1500 m gives about 0.932, which round turns into "0.93
            // Miles".
            distance = distance*0.00062137f;
            double distanceCalculatedInMiles = round(distance,2);
            distanceText.setText(distanceCalculatedInMiles+" Miles");
        }
    }

    @Override
    public void setOpeningHours()
    {
        //update openinghours text if available or else hide
        if(result.getOpeningHours()!=null)
        {
            // One row per weekday line plus a first row for the open/closed status. Seven weekday
            // lines give eight rows, and no weekday text gives a single row.
            String[] text = new String[result.getOpeningHours().getWeekdayText()!=null?(result.getOpeningHours().getWeekdayText().size()+1):1];
            int[] icons = new int[text.length];

            // The first row uses icon code 0 for open and 1 for closed, unlike the drawable ids
            // used in the weekday rows.
            if(result.getOpeningHours().getOpenNow())
            {
                text[0] = "Open Now";
                icons[0] = 0;
            }
            else
            {
                text[0] = "Closed Now";
                icons[0] = 1;
            }

            // Weekday rows start at index 1, after the status row, and each gets the clock
            // drawable.
            int i=1;
            if(result.getOpeningHours().getWeekdayText()!=null) {
                for (String weekDay : result.getOpeningHours().getWeekdayText()) {
                    text[i] = weekDay;
                    icons[i] = R.drawable.clock;
                    i++;
                }
            }

            // The adapter receives the parallel text and icon arrays, which always have equal
            // lengths.
            OpeningHoursListPresenter openHourListPresenter=new OpeningHoursListPresenter(this, R.layout.opening_hours_list_item, text, icons);
            openingHoursListview.setAdapter(openHourListPresenter);

        }
        else {
            // Without opening-hours data, both the title and the list are hidden.
            openingHoursTitle.setVisibility(View.GONE);
            openingHoursListview.setVisibility(View.GONE);
        }
    }

    @Override
    public void setPhotos()
    {
        // Photos are not fetched here. The connection's onConnected callback starts the photo
        // task.
        mGoogleApiClient.connect();
    }

    private String downloadUrl(String strUrl)throws IOException
    {
        // Reads the whole response body as one string. Any exception while reading is logged and
        // the empty string is returned.
        String data = "";
        InputStream iStream = null;
        HttpURLConnection urlConnection = null;
        try{
            URL url = new URL(strUrl);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.connect();
            iStream = urlConnection.getInputStream();
            BufferedReader br = new BufferedReader(new InputStreamReader(iStream));
            StringBuffer sb  = new StringBuffer();
            String line = "";
            // readLine strips line endings and none are added back, so the lines are joined with
            // no separators.
            while( ( line = br.readLine())  != null){
                sb.append(line);
            }
            data = sb.toString();
            br.close();
        }catch(Exception e){
            Log.d("Exception _Logging", e.toString());
        }finally{
            // The stream and connection are closed in finally, after both a normal read and a
            // logged exception.
            iStream.close();
            urlConnection.disconnect();
        }
        return data;
    }

    boolean isNetworkAvailable()
    {
        ConnectivityManager connectivity = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo mobile = connectivity.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifi = connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // Returns true only when the mobile or Wi-Fi network reports CONNECTED. A device may lack
        // one of these network types.
        return (mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED) ||
                (wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED);
    }

    /**
     * Rounds to the given number of decimal places: the value is scaled by 10^places, rounded to
     * the nearest long and scaled back. For example, round(0.932055, 2) gives 93.2055, then 93,
     * then 0.93.
     */
    double round(double value, int places)
    {
        long factor = (long) Math.pow(10, places);
        value = value * factor;
        // Math.round rounds halves up, so 93.5 would become 94.
        long tmp = Math.round(value);
        double results = (double) tmp / factor;

        return results;
    }

    float convertPixelsToDp(float px, Context context)
    {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // densityDpi / 160 is the density scale. At 480 dpi the scale is 3, so 300 px becomes 100
        // dp.
        float dp = px / (metrics.densityDpi / 160f);
        return dp;
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {

        // The photo calls go through the client with await, so the task starts only after the
        // client has connected.
        placePhotosTask();
    }

    /**
     * No action is taken here or on a failed connection, so the photo loader is hidden only by
     * onPostExecute.
     */
    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    private void placePhotosTask()
    {
        //load the photos of the place
        // The photo size is read from the sample image view when the task is built. If that view
        // has not been laid out yet, both values are 0.
        PhotoTask photoTask = new PhotoTask(mImageView.getWidth(),mImageView.getHeight()) {

            @Override
            protected void onPreExecute()
            {
            }

            @Override
            protected void onPostExecute(AttributedPhoto[] attributedPhotos)
            {
                // Runs on the main thread. The loader is hidden and any earlier thumbnails are
                // cleared before new ones are added.
                aviImageLoadingView.hide();
                photosContainer.removeAllViews();
                if(attributedPhotos!=null&&attributedPhotos.length>0)
                {
                    // Each bitmap also passes through the sample view, which ends up showing the
                    // last photo. A new ImageView with the sample's layout params becomes the
                    // visible thumbnail.
                    for(final AttributedPhoto attributedPhoto:attributedPhotos)
                    {
                        //set image and display
                        mImageView.setImageBitmap(attributedPhoto.bitmap);
                        ImageView newImagView = new ImageView(PlaceDetailsView.this);
                        newImagView.setLayoutParams(mImageView.getLayoutParams());
                        newImagView.setImageBitmap(attributedPhoto.bitmap);
                        newImagView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                //on tapping image,display dialog with image and author information
                                View imageDialogView = getLayoutInflater().inflate(R.layout.custom_image_dialog,null);
                                // Tapping a thumbnail opens a dialog that shows the full bitmap
                                // and, when present, its attribution.
                                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PlaceDetailsView.this);
                                alertDialogBuilder.setView(imageDialogView);
                                AlertDialog imageDialog = alertDialogBuilder.create();
                                // The window size of 600 by 600 pixels is set before the dialog is
                                // shown.
                                imageDialog.getWindow().setLayout(600, 600);
                                ImageView imageView = (ImageView)imageDialogView.findViewById(R.id.place_image_view);
                                imageView.setImageBitmap(attributedPhoto.bitmap);
                                NotoFontTextView attrText = (NotoFontTextView)imageDialogView.findViewById(R.id.place_attr_text);
                                if(attributedPhoto.attribution==null)
                                    attrText.setVisibility(View.GONE);
                                else
                                {
                                    attrText.setVisibility(View.VISIBLE);
                                    // The attribution goes through Html.fromHtml, so any markup it
                                    // contains is rendered as formatted text.
                                    attrText.setText(Html.fromHtml("Photo by: "+attributedPhoto.attribution.toString()));
                                }
                                imageDialog.show();

                            }
                        });
                        photosContainer.addView(newImagView);
                    }
                }
                else {
                    // A null result or an empty photo list hides both the photo strip and its
                    // title.
                    photosSection.setVisibility(View.GONE);
                    photosTitle.setVisibility(View.GONE);
                }
            }
        };

        // The place id is the single parameter that doInBackground requires.
        photoTask.execute(id);

    }

    /**
     * Downloads the photos of a place as an AsyncTask.
     *
     */

    abstract class PhotoTask extends AsyncTask<String, Void, PhotoTask.AttributedPhoto[]> {

        /**
         * The maximum size passed to getScaledPhoto, taken from the sample view when the task is
         * built.
         */
        private int mHeight;

        private int mWidth;

        /**
         * The arguments come in width-then-height order, the reverse of how the fields are
         * declared.
         */
        public PhotoTask(int width, int height)
        {
            mHeight = height;
            mWidth = width;
        }

        /**
         * Pairs a bitmap with the attribution text reported for it, which may be null.
         */
        class AttributedPhoto
        {
            public final CharSequence attribution;
            public final Bitmap bitmap;

            public AttributedPhoto(CharSequence attribution, Bitmap bitmap)
            {
                this.attribution = attribution;
                this.bitmap = bitmap;
            }
        }


        /**
         * Runs on a worker thread, so the blocking await calls do not stall the UI.
         */
        @Override
        protected AttributedPhoto[] doInBackground(String... params)
        {
            //get photos for place,save attribution
            if (params.length != 1)
            {
                // Any argument count other than one returns null, which onPostExecute treats as no
                // photos.
                return null;
            }
            final String placeId = params[0];

            // Blocks until the photo metadata for the place arrives.
            PlacePhotoMetadataResult result = Places.GeoDataApi
                    .getPlacePhotos(mGoogleApiClient, placeId).await();

            // Stays null when the request fails or returns no metadata.
            AttributedPhoto attributedPhotos[] = null;
            if (result.getStatus().isSuccess())
            {
                PlacePhotoMetadataBuffer photoMetadataBuffer = result.getPhotoMetadata();
                // Cancellation is checked only once, before the loop begins.
                if(photoMetadataBuffer.getCount()>0&&!isCancelled())
                {
                    attributedPhotos = new AttributedPhoto[photoMetadataBuffer.getCount()];
                    for(int i=0;i<photoMetadataBuffer.getCount();i++)
                    {
                        PlacePhotoMetadata photo = photoMetadataBuffer.get(i);
                        CharSequence attribution = photo.getAttributions();
                        // Load a scaled bitmap for this photo.
                        Bitmap image = photo.getScaledPhoto(mGoogleApiClient, mWidth, mHeight).await()
                                .getBitmap();
                        // Each slot matches the metadata at the same index, so the array length
                        // always equals the buffer count taken above.
                        attributedPhotos[i]=new AttributedPhoto(attribution, image);
                    }

                }
                // The buffer is released after the loop, once every bitmap and attribution has
                // been read from it.
                photoMetadataBuffer.release();

            }
            return attributedPhotos;
        }
    };

    /**
     * Picks a zoom level for the route view from distanceInMetres: under 2 km gives 14, under 4 km
     * gives 13, under 8 km gives 12, under 10 km gives 11, and anything else gives 10. For
     * example, 3500 m gives 13, and exactly 10000 m gives 10.
     */
    public int getAppropriateZoom()
    {
        int appropriateZoom = 0;

        if(distanceInMetres < 2000)
            appropriateZoom = 14;
        else if(distanceInMetres < 4000)
            appropriateZoom = 13;
        else if(distanceInMetres < 8000)
            appropriateZoom = 12;
        else if(distanceInMetres < 10000)
            appropriateZoom = 11;
        else
            appropriateZoom = 10;

        return appropriateZoom;
    }

}
