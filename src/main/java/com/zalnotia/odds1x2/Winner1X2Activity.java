/*
 * Shows one row per child of the Winner1X2 database node and offers a button that opens
 * MoreActivity. onCreate first wires that button, then builds a FirebaseUI adapter whose query
 * turns each child into a Winner1X2. The adapter starts listening before it is attached to the
 * RecyclerView. Each bind copies the model's strings into text views by id and loads its three
 * image addresses through Picasso. The nested holder looks a view up again on every call instead
 * of caching it.
 */
package com.zalnotia.odds1x2;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.FirebaseDatabase;
import com.squareup.picasso.Picasso;

/**
 * Main screen: lists the matches of the "Winner1X2" database node, and opens MoreActivity.
 */
public class Winner1X2Activity extends AppCompatActivity
{
    /**
     * Created in onCreate; a FirebaseUI adapter delivers rows only between startListening and
     * stopListening.
     */
    FirebaseRecyclerAdapter<Winner1X2, Winner1X2Holder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_winner1x2);

        // Starts MoreActivity with an explicit intent that carries no extras, so that screen gets
        // nothing from this one.
        findViewById(R.id.more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Winner1X2Activity.this, MoreActivity.class));
            }
        });

        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The query points at root/Winner1X2, and each direct child becomes one Winner1X2 and one
        // row; with the example data's two matches, two rows are built.
        FirebaseRecyclerOptions<Winner1X2> options = new FirebaseRecyclerOptions.Builder<Winner1X2>()
                .setQuery(FirebaseDatabase.getInstance().getReference().child("Winner1X2"), Winner1X2.class).build();
        adapter = new FirebaseRecyclerAdapter<Winner1X2, Winner1X2Holder>(options)
        {
            @Override
            public Winner1X2Holder onCreateViewHolder(ViewGroup parent, int viewType) {
                // attachToRoot is false because the RecyclerView adds the row itself; passing the
                // parent still gives the row its layout params.
                return new Winner1X2Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.winner1x2_row, parent, false));
            }

            @Override
            protected void onBindViewHolder(@NonNull Winner1X2Holder holder, int position, @NonNull Winner1X2 model)
            {
                // The flag and both logos go through Picasso, while every other field is plain
                // text set by id, so each id here must exist in winner1x2_row with the matching
                // view type.
                holder.image(R.id.flag, model.getAiac_flag());
                holder.text(R.id.league, model.getAiac_league());
                holder.text(R.id.date, model.getAiac_date());
                holder.image(R.id.logo1, model.getAiac_logo1());
                holder.text(R.id.team1, model.getAiac_team1());
                holder.text(R.id.score1, model.getAiac_score1());
                holder.image(R.id.logo2, model.getAiac_logo2());
                holder.text(R.id.team2, model.getAiac_team2());
                holder.text(R.id.score2, model.getAiac_score2());
                holder.text(R.id.tip, model.getAiac_tip());
                holder.text(R.id.odd, model.getAiac_odd());
                holder.text(R.id.home_fulltime, model.getAiac_home_fulltime());
                holder.text(R.id.home_halftime, model.getAiac_home_halftime());
                holder.text(R.id.away_fulltime, model.getAiac_away_fulltime());
                holder.text(R.id.away_halftime, model.getAiac_away_halftime());
                holder.text(R.id.rate, model.getAiac_rate());
            }
        };
        // Data arrives asynchronously after listening starts, so the list is empty until the first
        // snapshot is delivered on the main thread.
        adapter.startListening();
        recyclerView.setAdapter(adapter);
    }

    /** One winner1x2_row. */
    static class Winner1X2Holder extends RecyclerView.ViewHolder
    {
        Winner1X2Holder(View itemView) {
            super(itemView);
        }

        /**
         * Casts whatever view has this id in the row to TextView, so passing an image id here
         * fails with ClassCastException.
         */
        void text(int id, String value) {
            ((TextView) itemView.findViewById(id)).setText(value);
        }

        /**
         * team_logo is shown while the image loads and stays if loading fails.
         */
        void image(int id, String url) {
            Picasso.get().load(url).placeholder(R.drawable.team_logo).error(R.drawable.team_logo).into((ImageView) itemView.findViewById(id));
        }
    }
}
