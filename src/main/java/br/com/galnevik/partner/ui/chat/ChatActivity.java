/*
 * Shows the chat list screen. It makes the toolbar the action bar with an up arrow, titles it
 * through ActivityUtils, and places a ChatFragment in the frame on first creation. Each creation
 * also logs a chat-click analytics event. As the OnStatusListener it retitles the toolbar whenever
 * a chat status is reported.
 */
package br.com.galnevik.partner.ui.chat;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.ui.base.ActivityBase;
import br.com.galnevik.partner.ui.novo.NovoPedidoActivity;
import br.com.galnevik.partner.ui.plugins.Brasario.BrasarioCustom;
import br.com.galnevik.partner.util.ActivityUtils;

public class ChatActivity extends ActivityBase implements OnStatusListener {
    public Toolbar mToolbar;
    private ChatFragment mChatFragment;

    private ActionBar mActionBar;

    public static final String USE_TYPE_CHECKLIST_CHAT = "conversas";
    private String TAG = this.getClass().getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);

        //Setup Action bar
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        mActionBar = getSupportActionBar();
        if (mActionBar != null) mActionBar.setDisplayHomeAsUpEnabled(true);

        setToolbarTitle(setLanguageBase(R.string.chat_title_open));

        // The fragment goes in only on first creation. On recreation the fragment manager restores
        // the ChatFragment committed earlier, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            loadFragment();
        }

        // This runs on every onCreate, including recreation, and logs with 0 where
        // registerBrasarioCustomEvent passes 1.
        BrasarioCustom.getInstance(this).
                registerEvent(BrasarioCustom.CLICK_CHAT, 0);
    }


    private void registerBrasarioCustomEvent(String screen){
        BrasarioCustom.getInstance(this).
                registerEvent(screen, 1);
    }

    /**
     * The built-in title is blanked so only the custom title from ActivityUtils shows. This needs
     * mActionBar, so it must run after setSupportActionBar and getSupportActionBar in onCreate.
     */
    private void setToolbarTitle(final String titleActivity) {
        getSupportActionBar().setTitle("");
        ActivityUtils.setCustomToolbar(this, titleActivity, R.drawable.ic_arrow_back_white_24dp,
                R.color.color_activity_title, false, mActionBar, false);
    }

    private void goToNewChat() {
        Intent i = new Intent(ChatActivity.this, NovoPedidoActivity.class);
        i.putExtra("ORIGIN_CHECKLIST_START", "NOVO CHAT");
        startActivity(i);
        finish();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Using replace swaps out whatever already sits in fragmentFrameChat. The ChatFragment.TAG tag
     * lets the fragment be looked up later.
     */
    private void loadFragment() {
        if (mChatFragment == null) {
            mChatFragment = new ChatFragment();
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragmentFrameChat, mChatFragment, ChatFragment.TAG)
                .commit();
    }

    @Override
    public void onStatusChat(int status) {
        String title = setLanguageBase(R.string.chat_title_open);
        if (status == 2){ title = setLanguageBase(R.string.label_closed); }
        setToolbarTitle(title);
    }
}
