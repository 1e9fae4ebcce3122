/*
 * Shows the horoscope detail layout with its description already visible and its progress bar
 * hidden, without fetching anything, so the text the layout defines is what appears. It requires
 * arguments, because a null bundle throws when the keys are read.
 */
package com.drarofen.gaada.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.drarofen.gaada.R;

public class HoroscopeDetailFragment extends Fragment implements View.OnClickListener {
    private TextView title,description;
    private ImageView headerImg;
    private ProgressBar progress;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_horoscope_detail, container, false);
        Bundle bundle = getArguments();
        bundle.getString("zodiac_symbol");
        bundle.getString("zodiac_type");
        title = view.findViewById(R.id.detail_title);
        description = view.findViewById(R.id.description);
        progress = view.findViewById(R.id.progressBar);
        headerImg = view.findViewById(R.id.header_img);

                // Nothing loads here, so the progress bar is hidden at once instead of after a
                // callback.
                description.setVisibility(View.VISIBLE);
                progress.setVisibility(View.INVISIBLE);

        return view;
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }


}
