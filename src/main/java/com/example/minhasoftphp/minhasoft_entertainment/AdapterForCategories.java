/*
 * Shows each Categories entry as a card with its name and image. A tap opens a
 * MainActivity_Fragment for that category in the Dashboard's frameLayout container, so Back
 * returns to the grid. The adapter reads the caller's list by position, both when binding and
 * inside the click handler. The fragment gets the category's channel list under "List" and its id
 * under "Id" through a bundle.
 */
package com.example.minhasoftphp.minhasoft_entertainment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.minhasoft.minhasoft_entertainment.R;

import java.util.ArrayList;

public class AdapterForCategories extends RecyclerView.Adapter<AdapterForCategories.ViewHolder> {
    Context context;
    ArrayList<Categories> categories;

    /**
     * Keeps a reference to the given list, so later changes to it appear only after the adapter is
     * notified.
     */
    public AdapterForCategories(Context context, ArrayList<Categories> categories) {
        this.context = context;
        this.categories = categories;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.dashboard_items, parent, false);
        return new ViewHolder(v, viewType);
    }

    @Override public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.channelCategoryText.setText(categories.get(position).getCategoryName());
        holder.CategoryCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity_Fragment mainActivity = new MainActivity_Fragment();
                Bundle bundle = new Bundle();
                // putSerializable needs the channel list to be serializable; an ArrayList is,
                // provided every channel element is too.
                bundle.putSerializable("List", categories.get(position).getCategory_Channels());
                bundle.putString("Id", categories.get(position).getCategoryId());
                mainActivity.setArguments(bundle);
                // The context must be the Dashboard activity, because it is cast to get the
                // fragment manager; in any other activity a tap throws ClassCastException.
                FragmentManager fragmentManager = ((Dashboard)context).getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.frameLayout,mainActivity);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });
        // getCategoryImg holds a drawable resource id, which setImageResource loads directly.
        holder.channelCategoryImg.setImageResource(categories.get(position).getCategoryImg());
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView channelCategoryText;
        CardView CategoryCardView;
        ImageView channelCategoryImg;

        /**
         * Looks up the three views once per inflated row, so each bind only sets text, image and
         * listener.
         */
        public ViewHolder(View itemView, int ViewType) {
            super(itemView);
            channelCategoryText = (TextView) itemView.findViewById(R.id.category_name);
            channelCategoryImg = (ImageView)itemView.findViewById(R.id.category_img);
            CategoryCardView = (CardView)itemView.findViewById(R.id.card_viewDashboard);
        }
    }
}
