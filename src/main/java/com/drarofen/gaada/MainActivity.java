/*
 * Hosts every screen in one container. onCreate sets the layout, initializes AndroidNetworking
 * with the application context and seeds the container, and onOptionsItemSelected swaps in the
 * chosen screen. Each choice replaces the current fragment and pushes the old one on the back
 * stack, so Back walks the screens in reverse order.
 */
package com.drarofen.gaada;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.androidnetworking.AndroidNetworking;
import com.drarofen.gaada.fragment.AboutUsFragment;
import com.drarofen.gaada.fragment.AstrologyFragment;
import com.drarofen.gaada.fragment.HoroscopeFragment;
import com.drarofen.gaada.fragment.HoroscopeFragment1;
import com.drarofen.gaada.fragment.HoroscopeTypeFragment;

/**
 * Holds fragment_time_container, opens on the proverb grid, and opens every top-level screen from
 * its options menu.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        AndroidNetworking.initialize(getApplicationContext());
        // Only on a fresh start: after re-creation the fragment manager restores the shown
        // fragment and its back stack, so adding here again would put a second HoroscopeFragment
        // into the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_time_container, new HoroscopeFragment()).commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Fragment fragment;
        // Sign items match by group, not by id, so any item in menu_signs lands here; its title
        // becomes the argument, e.g. the twelfth sign gives "Pisces".
        if (item.getGroupId() == R.id.menu_signs) {
            fragment = new HoroscopeTypeFragment();
            Bundle args = new Bundle();
            args.putString("zodiac_symbol", item.getTitle().toString());
            fragment.setArguments(args);
        } else if (item.getItemId() == R.id.menu_proverbs) {
            fragment = new HoroscopeFragment();
        } else if (item.getItemId() == R.id.menu_proverbs_two) {
            fragment = new HoroscopeFragment1();
        } else if (item.getItemId() == R.id.menu_astrology) {
            fragment = new AstrologyFragment();
        } else if (item.getItemId() == R.id.menu_about) {
            fragment = new AboutUsFragment();
        } else {
            // Any other item goes to the default handler, and no fragment is swapped.
            return super.onOptionsItemSelected(item);
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_time_container, fragment).addToBackStack(null).commit();
        return true;
    }
}
