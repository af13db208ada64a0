package com.best.ringtonemaker.car.sound.ringtone;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

import unnamed.RingtoneItem;
import unnamed.SongDao;

/** The pager's page: lists the ringtones of the category that its position stands for. */
public class GenralFragment extends ListFragment {
    private int position;

    public void setPosition(int position) {
        this.position = position;
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Position 0 is category "1", the one insertDefaultSongs fills.
        ArrayList<RingtoneItem> items =
                new SongDao(getActivity()).getSongsByCategory(String.valueOf(this.position + 1));
        ArrayList<String> titles = new ArrayList<>();
        for (RingtoneItem item : items) {
            titles.add(item.title);
        }
        setListAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, titles));
    }
}
