// Stand-in for the ByteDance novel SDK's host ("docker") made from the settings.
package com.bytedance.novel.pangolin;

public class d_2 {

    public d_2(a_2 config) {
    }
}
