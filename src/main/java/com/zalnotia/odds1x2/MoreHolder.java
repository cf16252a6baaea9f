/*
 * Holds the views of one card row, each looked up once by id when the holder is built, so binding
 * code can set the title, description, ad label, button and icon without searching the row again.
 */
package com.zalnotia.odds1x2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of one more_predictions card.
 */
public class MoreHolder extends RecyclerView.ViewHolder
{
    TextView title, description, ad;
    Button btn;
    ImageView icon;

    public MoreHolder(View itemView)
    {
        super(itemView);
        title = itemView.findViewById(R.id.title);
        description = itemView.findViewById(R.id.description);
        ad = itemView.findViewById(R.id.ad);
        btn = itemView.findViewById(R.id.btn);
        icon = itemView.findViewById(R.id.icon);
    }
}
