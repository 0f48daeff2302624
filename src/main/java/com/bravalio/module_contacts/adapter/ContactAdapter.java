/*
 * Backs an alphabetic contact ListView: each row shows a member's name, a letter header when its
 * pinyin initial differs from the row above, and buttons that dial the member's phone or open a
 * chat with them. The header logic and the section lookup both assume the list passed in is
 * already ordered by pinyin. getSections supplies '#' plus A–Z to a fast-scroll index, and
 * getPositionForSection maps a tapped section back to the first row under it. The adapter keeps a
 * reference to the caller's list and does not sort it.
 */
package com.bravalio.module_contacts.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import cn.leancloud.chatkit.activity.LCIMConversationActivity;
import cn.leancloud.chatkit.utils.LCIMConstants;

import com.bravalio.base_library.utils.DeviceUtils;
import com.bravalio.base_library.utils.StringMatcher;
import com.bravalio.base_library.utils.ViewUtils;
import com.bravalio.module_contacts.R;
import com.bravalio.module_contacts.bean.ContactMemberInfo;

import java.util.List;

public class ContactAdapter extends BaseAdapter implements SectionIndexer {
    private final Context mContext;
    private final LayoutInflater mLayoutInflater;
    private List<ContactMemberInfo> memberInfos;
    /**
     * Section letters in index order: index 0 is '#', which stands for rows whose pinyin starts
     * with a digit, and indexes 1 to 26 are A to Z, so section i names mSections.charAt(i).
     */
    private String mSections = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ";

    public ContactAdapter(Context context, List<ContactMemberInfo> memberInfos) {
        this.mContext = context;
        this.memberInfos = memberInfos;
        mLayoutInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return memberInfos.size();
    }

    @Override
    public ContactMemberInfo getItem(int position) {
        return memberInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order rather than the member.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (null == convertView) {
            // Rows are recycled, and a new row is inflated only when no old view is offered, so
            // every piece of view state below must be set on each call, not just on inflation.
            convertView = mLayoutInflater.inflate(R.layout.contact_list_item, null);
        }
        ImageView userAvatarIV =
                (ImageView) convertView.findViewById(R.id.user_avatar_view);
        TextView nameTV = (TextView) convertView.findViewById(R.id.name_text);
        LinearLayout pyLayout = (LinearLayout) convertView.findViewById(R.id.py_layout);
        TextView pyTV = (TextView) convertView.findViewById(R.id.py_text);
        ImageView telBtn = (ImageView) convertView.findViewById(R.id.tel_btn);
        ImageView chatBtn = (ImageView) convertView.findViewById(R.id.chat_btn);
        final ContactMemberInfo memberInfo = getItem(position);
        nameTV.setText(memberInfo.name);
        // The initial falls back to "A" when pinyin is null or empty, because the exception is
        // swallowed, so such rows group under A.
        String py = "A";
        try {
            py = memberInfo.pinyin.toUpperCase().substring(0, 1);
        } catch (Exception e) {
        }
        // A header shows only on the first row of each initial. For example, pinyins "bob", "ben"
        // and "cat" give a B header at 0, none at 1 and a C header at 2. Both branches set
        // visibility because the row may be recycled.
        if (position != 0) {
            ContactMemberInfo pre = getItem(position - 1);
            String prePY = "A";
            try {
                prePY = pre.pinyin.toUpperCase().substring(0, 1);
            } catch (Exception e) {
            }
            if (prePY.equals(py)) {
                ViewUtils.gone(pyLayout);
            } else {
                ViewUtils.visible(pyLayout);
                pyTV.setText(py);
            }
        } else {
            ViewUtils.visible(pyLayout);
            pyTV.setText(py);
        }
        // Listeners are set again on every bind so that a recycled row acts on its current member.
        // The cast requires the adapter's context to be an Activity.
        telBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceUtils.callPhone((Activity)mContext,memberInfo.phone);
            }
        });

        chatBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the chat screen for this member and passes the member's id as the peer id
                // extra.
                Intent chatIntent = new Intent(mContext, LCIMConversationActivity.class);
                chatIntent.putExtra(LCIMConstants.PEER_ID, memberInfo.id);
                mContext.startActivity(chatIntent);
            }
        });

        return convertView;
    }

    @Override
    public int getPositionForSection(int section) {
        // Walks from the requested section down toward '#'. For each letter it returns the first
        // row whose upper-cased pinyin initial StringMatcher.match accepts, so an empty letter
        // falls back to the nearest earlier letter that has rows. For example, asking for C (index
        // 3) when there are no C rows returns the first B row. Section 0 tries the digits 0 to 9,
        // and with no match at all the method returns 0.
        for (int i = section; i >= 0; i--) {
            for (int j = 0; j < getCount(); j++) {
                if (i == 0) {
                    for (int k = 0; k <= 9; k++) {
                        if (StringMatcher.match(String.valueOf(getItem(j).pinyin.toUpperCase().charAt(0)), String.valueOf(k)))
                            return j;
                    }
                } else {
                    if (StringMatcher.match(String.valueOf(getItem(j).pinyin.toUpperCase().charAt(0)), String.valueOf(mSections.charAt(i))))
                        return j;
                }
            }
        }
        return 0;
    }

    @Override
    public int getSectionForPosition(int i) {
        // Reports section 0 for every position.
        return 0;
    }

    @Override
    public Object[] getSections() {
        // Splits mSections into one-character strings, so the index shows 27 entries in the same
        // order that getPositionForSection expects.
        String[] sections = new String[mSections.length()];
        for (int i = 0; i < mSections.length(); i++)
            sections[i] = String.valueOf(mSections.charAt(i));
        return sections;
    }
}
