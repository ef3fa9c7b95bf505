// Stands in for Fragmentation's SupportFragment: an androidx Fragment that SupportActivity can load and find.
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;

public class SupportFragment extends Fragment implements ISupportFragment {
}
