package com.valrarix.discoverplaces.home;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.valrarix.discoverplaces.R;
import com.valrarix.discoverplaces.customviews.NotoFontTextView;
import com.valrarix.discoverplaces.home.placelist.PlaceListView;
import com.squareup.picasso.Picasso;

import java.util.List;

// Adapter for the RecyclerView that displays the icon and title of each category
public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.MyViewHolder> {

    // the List of items for the RecyclerView
    private List<Integer> imageList;
    /**
     * categoryList is read at the same position as imageList, and getItemCount counts imageList,
     * so categoryList must be at least as long or binding throws IndexOutOfBoundsException.
     */
    private List<String> categoryList;

    // the layout resource ID of each row in the RecyclerView ( each row will have the category icon and title)
    int layoutID;

    // the Context used for loading images and starting activities
    Context context;

    // The class MyViewHolder is used to make the UI elements in the list rows accessible
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public NotoFontTextView text;

        public MyViewHolder(View view) {
            super(view);
            // get all the elements of the row layout
            image = (ImageView) view.findViewById(R.id.list_item_icon);
            text = (NotoFontTextView) view.findViewById(R.id.list_item_text);
        }
    }

    // The constructor takes the context, the row layout and two lists, one for the String of each category and one for the Integer, which is the Resource ID for each category's icon image
    public RecyclerAdapter(Context context, int layoutID, List<Integer> imageList, List<String> categoryList) {
        this.context = context;
        this.imageList = imageList;
        this.categoryList = categoryList;
        this.layoutID = layoutID;
    }

    // inflate the row layout file for each row
    @Override
    public RecyclerAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params are applied.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(layoutID, parent, false);
        return new MyViewHolder(itemView);
    }

    // load the icon with Picasso, by passing in the context and the resource ID of the image
    @Override
    public void onBindViewHolder(final RecyclerAdapter.MyViewHolder holder, final int position) {
        // Each imageList entry is a drawable resource ID handed to Picasso.
        Picasso.with(context).load(imageList.get(position)).into(holder.image);
        holder.text.setText(categoryList.get(position));

        // set behaviour for the clickable text and icon
        View.OnClickListener onClickListener = new View.OnClickListener() {
            // position is fixed when the row is bound; if the lists change without a rebind, a
            // click sends the old index as the "key" extra.
            @Override
            public void onClick(View v) {
                // Intent for PlaceListView Activity
                Intent placeListIntent = new Intent(context, PlaceListView.class);
                // put the position(Integer) of that item clicked to pass to next view
                placeListIntent.putExtra("key", position);
                // Check for network connectivity before making API request
                if (isNetworkAvailable()) {
                    // start the Place List Activity
                    context.startActivity(placeListIntent);
                } else {
                    // When neither network is connected the activity is not started; the user only
                    // gets this toast.
                    Toast.makeText(context, "No internet connection, please try again.", Toast.LENGTH_SHORT).show();
                }
            }
        };

        // set listener for the current holder item
        holder.text.setOnClickListener(onClickListener);
        // The same listener goes on icon and title, so tapping either behaves the same.
        holder.image.setOnClickListener(onClickListener);
    }

    // return the List size
    @Override
    public int getItemCount() {
        return imageList.size();
    }

    // Check for network connectivity before making API requests or any other operation
    boolean isNetworkAvailable() {
        // get the connectivity manager instance
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(
                        Context.CONNECTIVITY_SERVICE);

        // a network type the device doesn't support has no NetworkInfo
        NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        // Only these two connections count, and only the CONNECTED state; CONNECTING or any other
        // network type returns false.
        NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return ( (mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED) || (wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTED));
    }
}
