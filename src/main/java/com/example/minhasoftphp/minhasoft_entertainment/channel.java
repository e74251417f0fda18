/*
 * Serializable holder for a channel's display name, drawable resource id and channel id string, so
 * an ArrayList of it can travel in a Bundle, as MainActivity_Fragment reads it back with
 * getSerializable("List").
 */
package com.example.minhasoftphp.minhasoft_entertainment;

import java.io.Serializable;

public class channel implements Serializable{


    String ChannelName;
    /**
     * Holds a drawable resource id, such as the R.drawable values that dashboard passes in.
     */
    int Channelimg;
    String channelId;


    public channel(String channelName, int pic, String channelId) {
        this.ChannelName = channelName;
        this.Channelimg = pic;
        this.channelId = channelId;
    }

    public channel() {

    }

    public String getChannelName() {
        return ChannelName;
    }

    public void setChannelName(String channelName) {
        this.ChannelName = channelName;
    }

    public int getChannelimg() {
        return Channelimg;
    }

    public void setChannelimg(int pic) {
        this.Channelimg = pic;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }
}
