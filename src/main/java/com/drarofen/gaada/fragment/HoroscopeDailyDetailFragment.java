/*
 * Shows a horoscope for one zodiac sign and period, both passed in as the "zodiac_symbol" and
 * "zodiac_type" arguments. onCreateView first starts an asynchronous request to a horoscope web
 * API, then fills the title, header image and a placeholder description from the arguments. When
 * the request returns, the callback overwrites the description with the fetched text or an error
 * message, makes it visible and hides the progress bar. The description and progress views are
 * therefore shared between the setup in onCreateView and the later callback.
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

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.drarofen.gaada.R;

import org.json.JSONException;
import org.json.JSONObject;

public class HoroscopeDailyDetailFragment extends Fragment implements View.OnClickListener {
    private TextView title,description;
    private ImageView headerImg;
    private ProgressBar progress;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_horoscope_detail, container, false);
        // The fragment must be created with arguments, because a null bundle throws here. A
        // missing key gives a null string, which the checks below treat as unmatched.
        Bundle bundle = getArguments();
        String zodiacSymbol = bundle.getString("zodiac_symbol");
        String zodiacType = bundle.getString("zodiac_type");
        title = view.findViewById(R.id.detail_title);
        description = view.findViewById(R.id.description);
        progress = view.findViewById(R.id.progressBar);
        headerImg = view.findViewById(R.id.header_img);
        // The request starts before the title is set, but its listener runs only after the
        // response arrives, so the description written below is a placeholder that the result
        // replaces.
        callHoroscopeApi(zodiacType,zodiacSymbol);

        // Picks the period label for the title. Any zodiac_type other than monthly, weekly or
        // daily, including null, falls back to the yearly label.
        String type;
        if("monthly".equals(zodiacType)){
            type = "monthly horoscope 2021";
            } else if("weekly".equals(zodiacType)){
            type = "weekly horoscope 2021";
            } else if("daily".equals(zodiacType)){
            type = "daily horoscope 2021";
            } else {
            type = "yearly horoscope 2021";
        }


                // Compares the symbol with each sign-name string resource, and the first match
                // sets the title to the sign name plus the label, for example "Leo " followed by
                // the weekly label. If no resource matches, the title, image and description keep
                // what the layout defines.
                if(getString(R.string.z1_aries).equals(zodiacSymbol)){
                    title.setText("Aries "+type);
                    headerImg.setImageResource(R.drawable.gamepad);
                    // For Aries the placeholder is the period type itself, while the other signs
                    // use fixed placeholder text.
                    description.setText(zodiacType);
                } else if(getString(R.string.z2_taurus).equals(zodiacSymbol)){
                    title.setText("Taurus "+type);
                    headerImg.setImageResource(R.drawable.gamepad);
                    description.setText("Testing2");
                } else if(getString(R.string.z3_gemini).equals(zodiacSymbol)){
                    title.setText("Gemini "+type);
                    headerImg.setImageResource(R.drawable.gamepad);
                    description.setText("Testing3");
                } else if(getString(R.string.z4_cancer).equals(zodiacSymbol)){
                    title.setText("Cancer "+type);
                    headerImg.setImageResource(R.drawable.gamepad);
                    description.setText("Testing4");
                } else if(getString(R.string.z5_leo).equals(zodiacSymbol)){
                    title.setText("Leo "+type);
                    headerImg.setImageResource(R.drawable.gamepad);
                    description.setText("Testing5");
                } else if(getString(R.string.z6_virgo).equals(zodiacSymbol)){
                    title.setText("Virgo "+type);
                    headerImg.setImageResource(R.drawable.gamepad);
                    description.setText("Testing6");
                } else if(getString(R.string.z7_libra).equals(zodiacSymbol)){
                    title.setText("Libra "+type);
                    headerImg.setImageResource(R.drawable.gamepad);
                    description.setText("Testing7");
                } else if(getString(R.string.z8_scorpio).equals(zodiacSymbol)){
                    title.setText("Scorpio "+type);
                    headerImg.setImageResource(R.drawable.gamepad);
                    description.setText("Testing8");
                } else if(getString(R.string.z9_sagittarius).equals(zodiacSymbol)){
                    title.setText("Sagittarius "+type);
                    headerImg.setImageResource(R.drawable.gamepad);
                    description.setText("Testing9");
                } else if(getString(R.string.z10_capricorn).equals(zodiacSymbol)){
                    title.setText("Capricorn "+type);
                    headerImg.setImageResource(R.drawable.gamepad);
                    description.setText("Testing10");
                } else if(getString(R.string.z11_aquarius).equals(zodiacSymbol)){
                    title.setText("Aquarius "+type);
                    headerImg.setImageResource(R.drawable.gamepad);
                    description.setText("Testing11");
                } else if(getString(R.string.z12_pisces).equals(zodiacSymbol)){
                    title.setText("Pisces "+type);
                    headerImg.setImageResource(R.drawable.gamepad);
                    description.setText("Testing12");
                }
        return view;
    }


    /**
     * Builds the endpoint from the period type: monthly maps to /horoscope/month/, weekly to
     * /horoscope/week/ and daily to /horoscope/today/, each followed by the sign. For example,
     * daily with sign S becomes <api>/horoscope/today/S plus a limit=3 query parameter. Only these
     * three types build a URL, and for any other type baseUrl keeps its initial value.
     */
    public void callHoroscopeApi(String type,String zodiacSymbol){

        String baseUrl = "";
        // The system property horoscope.api points the app at another server
        String api = System.getProperty("horoscope.api", "https://horoscope-api.herokuapp.com");

        if("monthly".equals(type)){
            baseUrl = api + "/horoscope/month/" + zodiacSymbol;
        }else if("weekly".equals(type)){
            baseUrl = api + "/horoscope/week/" + zodiacSymbol;
        }else if("daily".equals(type)){
           baseUrl = api + "/horoscope/today/" + zodiacSymbol;
        }

        AndroidNetworking.get(baseUrl)
                .addPathParameter("pageNumber", "0")
                .addQueryParameter("limit", "3")
                .setTag("test")
                .setPriority(Priority.LOW)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    // Each period reads its own extra field ("month", "date" or "week") alongside
                    // "horoscope", and a missing field sends control to the catch.
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Throws JSONException when "horoscope" is missing; the catch
                            // below then shows a message in place of the horoscope.
                            System.out.println(response.getString("horoscope"));
                            if("monthly".equals(type)){
                                String month = response.getString("month");
                                String monthHoroscope = response.getString("horoscope");
                                description.setText(month + " Monthly Horoscope "+ ":\n\n\n" + monthHoroscope );
                            }else if("daily".equals(type)){
                                String date = response.getString("date");
                                String horoscope = response.getString("horoscope");
                                description.setText("Daily Horoscope of "+ date + " :\n\n\n" + horoscope);
                            }else if("weekly".equals(type)){
                                String week = response.getString("week");
                                String weekHoroscope = response.getString("horoscope");
                                // Strips >, [, ], commas and hyphens from the weekly text, then
                                // double quotes, so a value like ["Good week", "rest"] ends as
                                // Good week rest.
                                String noJunk = weekHoroscope.replaceAll("[>\\[\\],-]","");
                                String cleanString = noJunk.replace("\"","");
                                description.setText("Weekly Horoscope "+ "(" + week +" :\n\n\n" + cleanString);
                            }

                            // Runs for every parsed response, including a type that matches none
                            // of the branches above. In that case the description keeps its
                            // placeholder but still becomes visible.
                            description.setVisibility(View.VISIBLE);
                            progress.setVisibility(View.INVISIBLE);
                        } catch (JSONException e){
                            e.printStackTrace();
                            description.setText("Horoscope could not be loaded. Please try again later.");
                            description.setVisibility(View.VISIBLE);
                            progress.setVisibility(View.INVISIBLE);
                        }
                    }
                    // A failed request shows a message in place of the horoscope.
                    @Override
                    public void onError(ANError error) {
                        System.out.println(error);
                        description.setText("Horoscope could not be loaded. Please try again later.");
                        description.setVisibility(View.VISIBLE);
                        progress.setVisibility(View.INVISIBLE);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }


}
