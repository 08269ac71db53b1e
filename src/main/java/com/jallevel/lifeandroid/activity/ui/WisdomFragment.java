/*
 * Shows the static fragment_wisdom layout with no data or listeners. Unlike the other tabs it
 * extends Fragment rather than BaseFragment, so it does not restyle the status bar.
 */
package com.jallevel.lifeandroid.activity.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.jallevel.lifeandroid.R;

public class WisdomFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_wisdom, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
