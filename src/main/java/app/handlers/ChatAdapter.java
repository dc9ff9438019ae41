/*
 * Shows chat messages from three parallel lists: text, time and sender. Every chat_layout row
 * holds both a received bubble and a sent bubble. For each position, the sender string decides
 * which bubble is filled and shown; the other bubble is hidden. The row count comes from messages
 * alone, so times and senders need at least as many entries.
 */
package app.handlers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.sara777.androidmatkaa.latobold;
import com.sara777.androidmatkaa.latonormal;

import java.util.ArrayList;

import user.app.sm.rb.R;

public final class ChatAdapter extends RecyclerView.Adapter {
    public ArrayList<String> messages = new ArrayList<>();
    public ArrayList<String> times = new ArrayList<>();
    public ArrayList<String> senders = new ArrayList<>();

    /**
     * Holds both bubble variants, so one view type serves every row and binding picks which one is
     * visible.
     */
    public static final class ChatViewHolder extends RecyclerView.ViewHolder {
        public final latobold receivedMessage;
        public final latonormal receivedTime;
        public final RelativeLayout receivedLayout;
        public final latobold sentMessage;
        public final latonormal sentTime;
        public final RelativeLayout sentLayout;


        public ChatViewHolder(View view) {
            super(view);
            this.sentMessage = view.findViewById(R.id.msgSent);
            this.sentTime = view.findViewById(R.id.sentTime);
            this.sentLayout = view.findViewById(R.id.sent);
            this.receivedMessage = view.findViewById(R.id.msgReceived);
            this.receivedTime = view.findViewById(R.id.receivedTime);
            this.receivedLayout = view.findViewById(R.id.received);
        }
    }

    @Override
    public final int getItemCount() {
        return this.messages.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChatViewHolder viewHolder = (ChatViewHolder) holder;
        RelativeLayout shownLayout = null;
        RelativeLayout hiddenLayout = null;
        // Messages from "admin" are shown as received, all others as sent
        if (this.senders.get(position).equals("admin")) {
            // The comparison is exact and case-sensitive, so "Admin" goes to the sent side. A null
            // sender throws a NullPointerException before anything is bound.
            viewHolder.receivedMessage.setText(this.messages.get(position));
            viewHolder.receivedTime.setText(this.times.get(position));
            shownLayout = viewHolder.receivedLayout;
            // The bubble is set visible explicitly because a recycled holder may have had it
            // hidden by an earlier bind for the other kind of sender.
            shownLayout.setVisibility(View.VISIBLE);
            hiddenLayout = viewHolder.sentLayout;
        } else {
            viewHolder.sentMessage.setText(this.messages.get(position));
            viewHolder.sentTime.setText(this.times.get(position));
            shownLayout = viewHolder.sentLayout;
            shownLayout.setVisibility(View.VISIBLE);
            hiddenLayout = viewHolder.receivedLayout;
        }
        // Hiding the other bubble in both branches stops a recycled row from also showing the
        // previous message's bubble. GONE also frees the space that bubble took.
        hiddenLayout.setVisibility(View.GONE);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored because every row uses the same layout.
        return new ChatViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_layout, parent, false));
    }

    public ChatAdapter(ArrayList<String> messages, ArrayList<String> times, ArrayList<String> senders) {
        super();
        this.messages = messages;
        this.times = times;
        this.senders = senders;
    }
}
