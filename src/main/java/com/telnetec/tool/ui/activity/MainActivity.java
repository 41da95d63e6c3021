/*
 * Runs the app's three-tab main screen: a tab bar over a ViewPager of home, customer-manager and
 * me fragments, with a listener on each so a tab tap pages the pager and a swipe moves the tab.
 * When the user has never created a file, the customer tab opens first. Each resume clears the
 * stored message count and the launcher badge. A second back press within two seconds closes the
 * activity.
 */
package com.telnetec.tool.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.telnetec.mvvmsmart.utils.KLog;
import com.telnetec.tool.BR;
import com.telnetec.tool.R;
import com.telnetec.tool.base.BaseActivity;
import com.telnetec.tool.base.BaseViewModel;
import com.telnetec.tool.bean.TabEntity;
import com.telnetec.tool.databinding.ActivityMainBinding;
import com.telnetec.tool.ui.fragment.CustomerManagerFragment;
import com.telnetec.tool.ui.fragment.HomeFragment;
import com.telnetec.tool.ui.fragment.MeFragment;
import com.telnetec.tool.utils.UserInfoUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

public class MainActivity extends BaseActivity<ActivityMainBinding, BaseViewModel> {
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    List<Fragment> fragments;
    private int currentPage;
    private static final int WHAT_BACK = 1;
    /**
     * Clears isBack two seconds after the first back press, which ends the window in which a
     * second press exits.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == WHAT_BACK) {
                isBack = false;
            }
        }
    };
    private boolean isBack = false;
    VpAdapter adapter;

    @Override
    public void initParam() {
        super.initParam();
        currentPage = getIntent().getIntExtra("currentPage", 0);
    }

    @Override
    public void initData() {
        super.initData();
        // initView and initfragments add entries in the same order, so tab position i and pager
        // page i are the same screen; setDefaultItem relies on both already existing.
        initView();
        initfragments();
        KLog.e(UserInfoUtil.getJiGuangAliasErrorCode());
        binding.tl.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                checkUpdate();
                binding.vp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        binding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                binding.tl.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //历史上未建过档时，默认进入客户页面
        if (!UserInfoUtil.getIsHistoryCreateFile()) {
            // Position 1 is the CustomerManagerFragment in the list built by initfragments.
            setDefaultItem(1);
        }

    }

    private void setDefaultItem(int i) {
        try {
            // Writes ViewPager's private mCurItem so the pager already treats page i as current;
            // if reflection fails the exception is only printed and the public calls below still
            // run.
            Class clazz = Class.forName("androidx.viewpager.widget.ViewPager");
            Field curItem = clazz.getDeclaredField("mCurItem");
            curItem.setAccessible(true);
            curItem.setInt(binding.vp, i);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With POSITION_NONE from VpAdapter this rebinds every page, then the pager jumps to i
        // without animation and the tab bar is set to i directly.
        adapter.notifyDataSetChanged();
        binding.vp.setCurrentItem(i, false);
        binding.tl.setCurrentTab(i);
    }

    private void initView() {
        mTabEntities.add(new TabEntity(getString(R.string.tab_index), R.drawable.shouye, R.drawable.shouye1));
        mTabEntities.add(new TabEntity(getString(R.string.tab_achive), R.drawable.kehuguanli, R.drawable.kehuguanli1));
        mTabEntities.add(new TabEntity(getString(R.string.tab_me), R.drawable.wode, R.drawable.wode1));
        binding.tl.setTabData(mTabEntities);
    }

    private void initfragments() {
        fragments = new ArrayList<>();
        Fragment homeFragment = new HomeFragment();
        Fragment customerManagerFragment = new CustomerManagerFragment();
        Fragment meFragment = new MeFragment();
        fragments.add(homeFragment);
        fragments.add(customerManagerFragment);
        fragments.add(meFragment);
        adapter = new VpAdapter(getSupportFragmentManager(), fragments);
        // A limit of 3 covers more than the two other pages, so all three fragments stay attached
        // once created.
        binding.vp.setOffscreenPageLimit(3);
        binding.vp.setAdapter(adapter);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The first press shows the exit hint, arms isBack, queues its reset in 2000 ms and
        // consumes the key; a press while isBack is true finishes the activity.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (!isBack) {
                Toast.makeText(this, getText(R.string.hint_exit), Toast.LENGTH_SHORT).show();
                handler.sendEmptyMessageDelayed(WHAT_BACK, 2000);
                isBack = true;
                return true;
            }
            this.finish();
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * getItemPosition returns POSITION_NONE, so notifyDataSetChanged makes the pager rebind every
     * page.
     */
    private static class VpAdapter extends FragmentPagerAdapter {
        private List<Fragment> data;

        public VpAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.data = fragments;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return data.get(position);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Zeroes the saved unread count and the icon badge each time the main screen resumes.
        UserInfoUtil.saveMsgCount(0);
        ShortcutBadger.applyCount(this, 0);
        checkUpdate();
    }
}
