/*
 * Shows a list of entries from the Firebase node "More_Predictions", each with a title,
 * description, ad text, icon and a button that opens the named app if it is installed or sends the
 * user to its store page otherwise. A value listener on the same node calls getApps() on every
 * change. getApps() stops the previous adapter, builds a new FirebaseRecyclerAdapter over the node
 * and attaches it to the RecyclerView. The listener and the latest adapter are released in
 * onDestroy.
 */
package com.zalnotia.odds1x2;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.squareup.picasso.Picasso;

public class MoreActivity extends AppCompatActivity
{
    /**
     * Points at the "More_Predictions" child and serves both as the adapter's query and as the
     * target of the value listener.
     */
    private DatabaseReference databaseReference;
    /**
     * Kept so onDestroy can remove the same listener instance it registered.
     */
    private ValueEventListener listener;
    private RecyclerView recyclerView;
    ProgressBar progressBar;

    /**
     * Rebuilt on every getApps() call; only the most recent options and adapter pair is live.
     */
    FirebaseRecyclerOptions<StoreApps> options;
    FirebaseRecyclerAdapter<StoreApps, MoreHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);

        progressBar = findViewById(R.id.progressBar);

        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        databaseReference = FirebaseDatabase.getInstance().getReference().child("More_Predictions");
        getApps();

        // Every change to the node, including the first load, runs getApps() again.
        listener = databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                getApps();
                // The spinner is hidden only once data arrives; after onCancelled it stays
                // visible.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Toast.makeText(MoreActivity.this, "Upload Failed...", Toast.LENGTH_SHORT).show();
                getApps();
            }
        });
    }

    private void getApps()
    {
        // Null only on the first call from onCreate; later calls stop the old adapter so it no
        // longer listens once it has been replaced.
        if(adapter != null){
            adapter.stopListening();
        }
        // Queries the whole node, mapping each child to a StoreApps object.
        options = new FirebaseRecyclerOptions.Builder<StoreApps>().setQuery(databaseReference, StoreApps.class).build();
        adapter = new FirebaseRecyclerAdapter<StoreApps, MoreHolder>(options)
        {
            @Override
            public MoreHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.more_predictions, parent, false);
                return new MoreHolder(view);
            }

            @Override
            protected void onBindViewHolder(@NonNull MoreHolder holder, int position, @NonNull StoreApps model)
            {
                holder.title.setText(model.getTitle());
                holder.description.setText(model.getDescription());
                holder.ad.setText(model.getAd());

                if(appInstalledOrNot(model.getPackagename())){
                    holder.btn.setText("OPEN");
                }
                else{
                    holder.btn.setText("INSTALL");
                }

                holder.btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Install state is checked again on click because the app may have been
                        // installed or removed since the row was bound.
                        if(appInstalledOrNot(model.getPackagename())){
                            Intent launchIntent = getPackageManager().getLaunchIntentForPackage(model.getPackagename());
                            startActivity(launchIntent);
                        }
                        else {
                            final String appPackageName = model.getPackagename();
                            try {
                                // Tries a market: URI built from the package name first.
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                            } catch (ActivityNotFoundException anfe) {
                                // No store app available; fall back to the web link
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(model.getUrl())));
                            }
                        }
                    }
                });
                // The team_logo drawable shows while the icon loads and also when the icon URL
                // fails to load.
                Picasso.get().load(model.getIcon()).placeholder(R.drawable.team_logo).error(R.drawable.team_logo).into(holder.icon);
            }
        };
        // Listening starts before the adapter is set, so rows fill in as snapshots arrive.
        adapter.startListening();
        recyclerView.setAdapter(adapter);
    }

    /**
     * Returns true when the package manager knows the package and false when getPackageInfo throws
     * NameNotFoundException; GET_ACTIVITIES only widens what the lookup returns.
     */
    private boolean appInstalledOrNot(String packageName){
        PackageManager packageManager = getPackageManager();
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        }
        catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    protected void onDestroy()
    {
        // Removes the value listener first, so no late change triggers getApps() and rebuilds an
        // adapter during teardown.
        databaseReference.removeEventListener(listener);
        adapter.stopListening();
        super.onDestroy();
    }

    @Override
    public void onBackPressed()
    {
        finish();
        super.onBackPressed();
    }
}
