// Stand-in for the ByteDance novel SDK's entry point (a is its single instance): attaching does
// nothing and the novel page is an empty fragment.
package com.bytedance.novel.pangolin;

import android.app.Application;

import androidx.fragment.app.Fragment;

public class c_2 {

    public static final c_2 a = new c_2();

    public void a(d_2 docker, Application application) {
    }

    public Fragment b() {
        return new Fragment();
    }
}
