/*
 * Binds a deck of swipe cards, each described by a SwipeCardBean, to one of six layouts chosen by
 * the bean's numeric type: today, tomorrow, weekly summary, monthly summary, star picture, or a
 * detail card for any other type. The base adapter asks createMultiType for each position's view
 * type, then createMultiTypeViewHolder inflates the layout, and bindMultiTypeViewHolder sends the
 * holder to the matching show method by the holder's class. Each show method fills texts from the
 * bean, animates index bars through setProgressAnimate and wires share, download and back buttons.
 * The buttons render the card to a Bitmap with its controls hidden and pass the result to the
 * single OnItemSwipeCardListener held in mListener. Several cards also read the VIP level from
 * AppDataManager's user info at bind time and again on share.
 */
package com.rennorex.astrohome.view.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import com.rennorex.astrohome.R;
import com.rennorex.astrohome.databinding.ItemCardDayBinding;
import com.rennorex.astrohome.databinding.ItemCardDetailBinding;
import com.rennorex.astrohome.databinding.ItemCardStarsBinding;
import com.rennorex.astrohome.databinding.ItemCardSummaryMonthBinding;
import com.rennorex.astrohome.databinding.ItemCardSummaryWeekBinding;
import com.rennorex.astrohome.databinding.ItemCardTomorrowBinding;
import com.rennorex.astrohome.listener.OnQuickInterceptClick;
import com.rennorex.astrohome.utils.WebViewUtils;
import com.rennorex.astrohome.widget.flowlayout.FlowTextView;
import com.rennorex.astrohome.widget.swipecard.adapter.CardMultiTypeAdapter;
import com.prirevan.lib_net.api.module.AppDataManager;
import com.prirevan.lib_net.api.module.BaseConstants;
import com.prirevan.lib_net.api.module.entity.GroupIndexBean;
import com.prirevan.lib_net.api.module.entity.HomePageBean;
import com.prirevan.lib_net.api.module.entity.ItemIndexBean;
import com.prirevan.lib_net.api.module.entity.SwipeCardBean;
import com.dalrenex.base.utils.DateUtils;
import com.dalrenex.base.utils.ImageUtils;
import com.dalrenex.base.utils.UIUtils;
import com.dalrenex.base.utils.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Each bean's own getType value is the RecyclerView view type, so the same number picks the
 * layout, the holder class and the bind path for that card.
 */
public class SwipeCardAdapter extends CardMultiTypeAdapter<SwipeCardBean> {

    /**
     * Receiver for every button action on every card. It stays null until
     * setOnItemSwipeCardListener is called, and each callback site checks for null, so clicks
     * before that point do nothing.
     */
    private OnItemSwipeCardListener mListener;

    public SwipeCardAdapter(Context context, List<SwipeCardBean> data) {
        super(context, data);
    }

    /**
     * Reads the type from the bean at this position, so the data list alone decides which layout
     * each card gets.
     */
    @Override
    protected int createMultiType(int position) {
        return getItem(position).getType();
    }

    /**
     * Only the types 0, 1, 2, 8 and 14 get dedicated layouts; all other values fall through to the
     * detail layout, which showDetailCard then fills only for week or month beans.
     */
    @Override
    protected RecyclerView.ViewHolder createMultiTypeViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater lf = LayoutInflater.from(parent.getContext());
        View view;
        switch (viewType) {
            case 0:
                view = lf.inflate(R.layout.item_card_day, parent, false);
                return new DayViewHolder(view);
            case 1:
                view = lf.inflate(R.layout.item_card_tomorrow, parent, false);
                return new TomorrowViewHolder(view);
            case 2:
                view = lf.inflate(R.layout.item_card_summary_week, parent, false);
                return new SummaryWeekViewHolder(view);
            case 8:
                view = lf.inflate(R.layout.item_card_summary_month, parent, false);
                return new SummaryMonthViewHolder(view);
            case 14:
                view = lf.inflate(R.layout.item_card_stars, parent, false);
                return new StarsViewHolder(view);
            // Types such as 3 to 7 and 9 to 13, which getWeekShortCont and getMonthShortCont
            // switch on, arrive here and share one detail layout.
            default:
                view = lf.inflate(R.layout.item_card_detail, parent, false);
                return new DetailViewHolder(view);
        }
    }

    /**
     * Each holder binds its generated view binding once when it is created, so the show methods
     * reach child views through mBinding without looking them up on every bind.
     */
    static class DayViewHolder extends RecyclerView.ViewHolder {
        private ItemCardDayBinding mBinding;

        public DayViewHolder(View view) {
            super(view);
            mBinding = ItemCardDayBinding.bind(view);
        }
    }

    static class TomorrowViewHolder extends RecyclerView.ViewHolder {
        private ItemCardTomorrowBinding mBinding;

        public TomorrowViewHolder(View view) {
            super(view);
            mBinding = ItemCardTomorrowBinding.bind(view);
        }
    }

    static class SummaryWeekViewHolder extends RecyclerView.ViewHolder {
        private ItemCardSummaryWeekBinding mBinding;

        public SummaryWeekViewHolder(View view) {
            super(view);
            mBinding = ItemCardSummaryWeekBinding.bind(view);
        }
    }

    static class SummaryMonthViewHolder extends RecyclerView.ViewHolder {
        private ItemCardSummaryMonthBinding mBinding;

        public SummaryMonthViewHolder(View view) {
            super(view);
            mBinding = ItemCardSummaryMonthBinding.bind(view);
        }
    }

    static class DetailViewHolder extends RecyclerView.ViewHolder {
        private ItemCardDetailBinding mBinding;

        public DetailViewHolder(View view) {
            super(view);
            mBinding = ItemCardDetailBinding.bind(view);
        }
    }

    static class StarsViewHolder extends RecyclerView.ViewHolder {
        private ItemCardStarsBinding mBinding;

        public StarsViewHolder(View view) {
            super(view);
            mBinding = ItemCardStarsBinding.bind(view);
        }
    }

    /**
     * Dispatch goes by the holder's class rather than by the type number, so a holder class
     * created in createMultiTypeViewHolder always reaches its matching show method.
     */
    @Override
    protected void bindMultiTypeViewHolder(RecyclerView.ViewHolder holder, int position) {
        SwipeCardBean swipeCardBean = getItem(position);
        if (holder instanceof DayViewHolder) {
            showDayCard((DayViewHolder) holder, swipeCardBean);
        } else if (holder instanceof TomorrowViewHolder) {
            showTomorrowCard((TomorrowViewHolder) holder, swipeCardBean);
        } else if (holder instanceof SummaryWeekViewHolder) {
            showSummaryWeekCard((SummaryWeekViewHolder) holder, swipeCardBean);
        } else if (holder instanceof SummaryMonthViewHolder) {
            showSummaryMonthCard((SummaryMonthViewHolder) holder, swipeCardBean);
        } else if (holder instanceof DetailViewHolder) {
            showDetailCard((DetailViewHolder) holder, swipeCardBean);
        } else if (holder instanceof StarsViewHolder) {
            showStarsCard((StarsViewHolder) holder, swipeCardBean);
        }
    }

    /**
     * Fills the today card only when the bean is a TodayBean; for any other bean the recycled
     * views keep whatever the last bind left and no click listeners are set.
     */
    private void showDayCard(DayViewHolder holder, SwipeCardBean data) {
        if (data instanceof HomePageBean.TodayBean) {
            HomePageBean.TodayBean todayBean = (HomePageBean.TodayBean) data;
            holder.mBinding.tvTodayTitle.setText(todayBean.getTitle());
            holder.mBinding.tvDate.setText(todayBean.getTime());
            // The user's astro_id from AppDataManager is used directly as an index into
            // BaseConstants.CONSTELLATION_DESC, so the text shown depends on the logged-in user
            // and not on the bean.
            holder.mBinding.tvAstroText.setText(BaseConstants.CONSTELLATION_DESC[AppDataManager.getInstance().getUserInfo().getAstro_id()]);
            //设置是否Vip
            if (AppDataManager.getInstance().getUserInfo().getVip_level() == 1) {
                holder.mBinding.ivVipLevelMax.setVisibility(View.VISIBLE);
                holder.mBinding.ivVipLevel.setVisibility(View.VISIBLE);
                holder.mBinding.ivVipLevel.start();
            } else {
                holder.mBinding.ivVipLevelMax.setVisibility(View.GONE);
                holder.mBinding.ivVipLevel.setVisibility(View.GONE);
                holder.mBinding.ivVipLevel.stop();
            }
            holder.mBinding.tvTitleShouldText.setText(todayBean.getLuck());
            holder.mBinding.tvTitleAdviceText.setText(todayBean.getTodayAdvice());
            holder.mBinding.tvTitleAvoidText.setText(todayBean.getBad());
            holder.mBinding.tvTodayText.setText(todayBean.getShortCont());
            // All three bars and their labels are cleared first because holders are recycled and
            // the index list may hold fewer than three entries; without this, a list of one entry
            // would leave bars two and three showing the values of an earlier card.
            holder.mBinding.progress0.setProgress(0);
            holder.mBinding.tvProgress0Name.setText("");
            holder.mBinding.tvProgress0Num.setText("");
            holder.mBinding.progress1.setProgress(0);
            holder.mBinding.tvProgress1Name.setText("");
            holder.mBinding.tvProgress1Num.setText("");
            holder.mBinding.progress2.setProgress(0);
            holder.mBinding.tvProgress2Name.setText("");
            holder.mBinding.tvProgress2Num.setText("");
            // Bars are filled in order and nested by size, so a list of size 2 animates bars 0 and
            // 1 and leaves bar 2 at the cleared zero state; entries past the third are ignored.
            HomePageBean.TodayBean.TodayIndexBean todayIndexBean = todayBean.getTodayIndexBean();
            if (todayIndexBean != null) {
                List<ItemIndexBean> list = todayIndexBean.getTodayIndexBeanList();
                if (list != null) {
                    int size = list.size();
                    if (size > 0) {
                        ItemIndexBean itemIndexBean0 = list.get(0);
                        holder.mBinding.tvProgress0Name.setText(itemIndexBean0.getName());
                        // The animator counts from 0 up to the entry's number, and each frame
                        // writes the same value to the bar and to the percent label, so a num of
                        // 72 ends with the bar at 72 and the text "72%".
                        setProgressAnimate(itemIndexBean0.getNum(), valueAnimator -> {
                            int current = (Integer) valueAnimator.getAnimatedValue();
                            holder.mBinding.progress0.setProgress(current);
                            holder.mBinding.tvProgress0Num.setText(current + "%");
                        });
                        if (size > 1) {
                            ItemIndexBean itemIndexBean1 = list.get(1);
                            holder.mBinding.tvProgress1Name.setText(itemIndexBean1.getName());
                            setProgressAnimate(itemIndexBean1.getNum(), valueAnimator -> {
                                int current = (Integer) valueAnimator.getAnimatedValue();
                                holder.mBinding.progress1.setProgress(current);
                                holder.mBinding.tvProgress1Num.setText(current + "%");
                            });
                            if (size > 2) {
                                ItemIndexBean itemIndexBean2 = list.get(2);
                                holder.mBinding.tvProgress2Name.setText(itemIndexBean2.getName());
                                setProgressAnimate(itemIndexBean2.getNum(), valueAnimator -> {
                                    int current = (Integer) valueAnimator.getAnimatedValue();
                                    holder.mBinding.progress2.setProgress(current);
                                    holder.mBinding.tvProgress2Num.setText(current + "%");
                                });
                            }
                        }

                    }
                }

            }
            // Share hides the share and download buttons and the VIP icon, renders the whole item
            // view to a bitmap, then restores them. The VIP icon is restored from the current VIP
            // level, so the card reflects the level at click time rather than at bind time.
            holder.mBinding.ivShare.setOnClickListener(new OnQuickInterceptClick() {
                @Override
                protected void onNoDoubleClick(View v) {
                    holder.mBinding.ivShare.setVisibility(View.GONE);
                    holder.mBinding.ivDownload.setVisibility(View.GONE);
                    holder.mBinding.ivVipLevel.setVisibility(View.GONE);
                    // The capture happens between hiding and restoring the buttons, so this order
                    // has to stay for the shared image to leave out the controls.
                    Bitmap bitmap = ImageUtils.view2Bitmap(holder.itemView);
                    holder.mBinding.ivShare.setVisibility(View.VISIBLE);
                    holder.mBinding.ivDownload.setVisibility(View.VISIBLE);
                    if (AppDataManager.getInstance().getUserInfo().getVip_level() == 1) {
                        holder.mBinding.ivVipLevel.setVisibility(View.VISIBLE);
                        holder.mBinding.ivVipLevel.start();
                    } else {
                        holder.mBinding.ivVipLevel.setVisibility(View.GONE);
                        holder.mBinding.ivVipLevel.stop();
                    }
                    WebViewUtils.Image.setShareImage(bitmap);
                    if (mListener != null) mListener.onShare(0);
                }
            });
            // Download captures a different look from share: a screenshot layout is made visible
            // and the card background is set to transparent only for the moment of capture.
            holder.mBinding.ivDownload.setOnClickListener(new OnQuickInterceptClick() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // layoutScreenshot is shown only while the bitmap is rendered and set back to
                    // INVISIBLE afterwards, so it appears in the saved image but not on screen.
                    holder.mBinding.layoutScreenshot.setVisibility(View.VISIBLE);
                    holder.mBinding.ivShare.setVisibility(View.GONE);
                    holder.mBinding.ivDownload.setVisibility(View.GONE);
                    holder.mBinding.ivVipLevel.setVisibility(View.GONE);
                    // The card background is restored to plain white after the capture, so any
                    // other background the layout defines is replaced after the first download.
                    holder.mBinding.cardToday.setCardBackgroundColor(Color.TRANSPARENT);
                    Bitmap bitmap = ImageUtils.view2Bitmap(holder.itemView);
                    holder.mBinding.cardToday.setCardBackgroundColor(Color.WHITE);
                    holder.mBinding.layoutScreenshot.setVisibility(View.INVISIBLE);
                    holder.mBinding.ivShare.setVisibility(View.VISIBLE);
                    holder.mBinding.ivDownload.setVisibility(View.VISIBLE);
                    if (AppDataManager.getInstance().getUserInfo().getVip_level() == 1) {
                        holder.mBinding.ivVipLevel.setVisibility(View.VISIBLE);
                        holder.mBinding.ivVipLevel.start();
                    } else {
                        holder.mBinding.ivVipLevel.setVisibility(View.GONE);
                        holder.mBinding.ivVipLevel.stop();
                    }
                    if (mListener != null) mListener.onDownload(bitmap);
                }
            });
        }
    }

    /**
     * Fills the tomorrow card from the same TodayBean type as the today card, using the tomorrow
     * fields; non-TodayBean data leaves the views and listeners as they were.
     */
    private void showTomorrowCard(TomorrowViewHolder holder, SwipeCardBean data) {
        if (data instanceof HomePageBean.TodayBean) {
            HomePageBean.TodayBean todayBean = (HomePageBean.TodayBean) data;
            holder.mBinding.tvTitle.setText(todayBean.getTitle());
            // The timestamp is multiplied by 1000L as a long, turning seconds into the
            // milliseconds DateUtils expects without int overflow, and is shown as month and day
            // only.
            holder.mBinding.tvDate.setText(DateUtils.longToDateStr(todayBean.getTomorrowTimestamp() * 1000L, "MM-dd"));
            holder.mBinding.tvDes.setText(todayBean.getTomorrowRemind());
            holder.mBinding.tvIndexTitle.setText("");
            holder.mBinding.pbIndex.setProgress(0);
            holder.mBinding.tvIndexNum.setText("");
            List<ItemIndexBean> list = todayBean.getTomorrowIndexBeanList();
            // Only the first tomorrow index entry is shown; a null or empty list leaves the
            // cleared title, zero bar and empty percent from the lines above.
            if (list != null && list.size() > 0) {
                ItemIndexBean itemIndexBean = list.get(0);
                holder.mBinding.tvIndexTitle.setText(itemIndexBean.getName());
                setProgressAnimate(itemIndexBean.getNum(), valueAnimator -> {
                    int current = (Integer) valueAnimator.getAnimatedValue();
                    holder.mBinding.pbIndex.setProgress(current);
                    holder.mBinding.tvIndexNum.setText(current + "%");
                });
            }

            // Back has no local effect and only tells the listener, which owns what going back
            // means.
            holder.mBinding.ivBack.setOnClickListener(new OnQuickInterceptClick() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (mListener != null) mListener.onBack();
                }
            });
            // Back and download are hidden during capture so the saved tomorrow image shows
            // neither control.
            holder.mBinding.ivDownload.setOnClickListener(new OnQuickInterceptClick() {
                @Override
                protected void onNoDoubleClick(View v) {
                    holder.mBinding.ivBack.setVisibility(View.GONE);
                    holder.mBinding.ivDownload.setVisibility(View.GONE);
                    Bitmap bitmap = ImageUtils.view2Bitmap(holder.itemView);
                    holder.mBinding.ivBack.setVisibility(View.VISIBLE);
                    holder.mBinding.ivDownload.setVisibility(View.VISIBLE);
                    if (mListener != null) mListener.onDownload(bitmap);
                }
            });
        }
    }

    /**
     * The title is set for any bean, but the VIP icon, date, keyword tags and texts are filled
     * only for a WeekBean; the button listeners are wired in every case.
     */
    private void showSummaryWeekCard(SummaryWeekViewHolder holder, SwipeCardBean data) {
        holder.mBinding.tvSummaryTitle.setText(data.getTitle());
        if (data instanceof HomePageBean.WeekBean) {
            HomePageBean.WeekBean weekBean = (HomePageBean.WeekBean) data;
            //设置是否Vip
            if (AppDataManager.getInstance().getUserInfo().getVip_level() == 1) {
                holder.mBinding.ivVipLevel.setVisibility(View.VISIBLE);
                holder.mBinding.ivVipLevel.start();
            } else {
                holder.mBinding.ivVipLevel.setVisibility(View.GONE);
                holder.mBinding.ivVipLevel.stop();
            }
            holder.mBinding.tvDate.setText(weekBean.getTime());
            // Tags from an earlier bind are removed first, since the layout is reused and addView
            // would otherwise pile new tags onto old ones.
            holder.mBinding.layoutFollow.removeAllViews();
            // Keywords are split on commas into one FlowTextView each, so "a,b" yields two tags.
            // If getKeyword returns null the split throws, the catch prints the trace, and the
            // layout is left empty while the rest of the card still binds.
            try {
                String[] arr = weekBean.getKeyword().split(",");
                for (String str : arr) {
                    FlowTextView view = FlowTextView.newInstanceCardWeekItem(str);
                    holder.mBinding.layoutFollow.addView(view);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            holder.mBinding.tvDes.setText(weekBean.getShortCont());
            holder.mBinding.tvMood.setText(weekBean.getMood());
        }

        // Share on the weekly card hides four views before capture and reports type 2 to the
        // listener; WebViewUtils.Image receives the bitmap before onShare runs, so the listener
        // can read it there.
        holder.mBinding.ivShare.setOnClickListener(new OnQuickInterceptClick() {
            @Override
            protected void onNoDoubleClick(View v) {
                holder.mBinding.ivShare.setVisibility(View.GONE);
                holder.mBinding.ivBack.setVisibility(View.GONE);
                holder.mBinding.ivDownload.setVisibility(View.GONE);
                holder.mBinding.ivVipLevel.setVisibility(View.GONE);
                Bitmap bitmap = ImageUtils.view2Bitmap(holder.itemView);
                holder.mBinding.ivShare.setVisibility(View.VISIBLE);
                holder.mBinding.ivBack.setVisibility(View.VISIBLE);
                holder.mBinding.ivDownload.setVisibility(View.VISIBLE);
                if (AppDataManager.getInstance().getUserInfo().getVip_level() == 1) {
                    holder.mBinding.ivVipLevel.setVisibility(View.VISIBLE);
                    holder.mBinding.ivVipLevel.start();
                } else {
                    holder.mBinding.ivVipLevel.setVisibility(View.GONE);
                    holder.mBinding.ivVipLevel.stop();
                }
                WebViewUtils.Image.setShareImage(bitmap);
                if (mListener != null) mListener.onShare(2);
            }
        });

        holder.mBinding.ivBack.setOnClickListener(new OnQuickInterceptClick() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (mListener != null) mListener.onBack();
            }
        });

        // Unlike share, download does not touch the VIP icon, so it stays in the saved image if it
        // is showing.
        holder.mBinding.ivDownload.setOnClickListener(new OnQuickInterceptClick() {
            @Override
            protected void onNoDoubleClick(View v) {
                holder.mBinding.ivShare.setVisibility(View.GONE);
                holder.mBinding.ivBack.setVisibility(View.GONE);
                holder.mBinding.ivDownload.setVisibility(View.GONE);
                Bitmap bitmap = ImageUtils.view2Bitmap(holder.itemView);
                holder.mBinding.ivShare.setVisibility(View.VISIBLE);
                holder.mBinding.ivBack.setVisibility(View.VISIBLE);
                holder.mBinding.ivDownload.setVisibility(View.VISIBLE);
                if (mListener != null) mListener.onDownload(bitmap);
            }
        });
    }

    /**
     * Turns one view away and the other in around the Y axis: the visible one rotates 0 to 90
     * degrees with acceleration, then the other rotates from -90 to 0 with deceleration, each over
     * 500 ms.
     */
    private void flipAnimation(View visibleView, View invisibleView) {
        // The view passed as visible is swapped with the other one when it is actually INVISIBLE,
        // so calling it twice with the same arguments flips back and forth.
        if (visibleView.getVisibility() == View.INVISIBLE) {
            View t = visibleView;
            visibleView = invisibleView;
            invisibleView = t;
        }
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(visibleView, "rotationY", 0, 90);
        anim1.setDuration(500);
        anim1.setInterpolator(new AccelerateInterpolator());
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(invisibleView, "rotationY", -90, 0);
        anim2.setDuration(500);
        anim2.setInterpolator(new DecelerateInterpolator());
        final View fromView = visibleView;
        final View toView = invisibleView;
        // The second half starts only when the first ends, and the outgoing view is hidden at that
        // moment, so exactly one face is on screen at the edge-on point.
        anim1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                fromView.setVisibility(View.INVISIBLE);
                anim2.start();
                toView.setVisibility(View.VISIBLE);
            }
        });
        anim1.start();
    }

    /**
     * As with the weekly card, the title is set for any bean while the VIP icon, date, keywords,
     * description and guide are filled only for a MonthBean.
     */
    private void showSummaryMonthCard(SummaryMonthViewHolder holder, SwipeCardBean data) {
        holder.mBinding.tvSummaryTitle.setText(data.getTitle());
        if (data instanceof HomePageBean.MonthBean) {
            HomePageBean.MonthBean monthBean = (HomePageBean.MonthBean) data;
            //设置是否Vip
            if (AppDataManager.getInstance().getUserInfo().getVip_level() == 1) {
                holder.mBinding.ivVipLevel.setVisibility(View.VISIBLE);
                holder.mBinding.ivVipLevel.start();
            } else {
                holder.mBinding.ivVipLevel.setVisibility(View.GONE);
                holder.mBinding.ivVipLevel.stop();
            }
            holder.mBinding.tvDate.setText(monthBean.getTime());
            holder.mBinding.tvKeys.setText(monthBean.getKeyword());
            holder.mBinding.tvDes.setText(monthBean.getShortCont());

            // An empty or null guide clears the text so a recycled holder does not show the guide
            // of a previous month card.
            if (TextUtils.isEmpty(monthBean.getGuide())) {
                holder.mBinding.tvGuideContent.setText("");
            } else {
                // Each ampersand in the guide becomes a line break, so "rest&walk" is shown as
                // "rest" on one line and "walk" on the next; ampersand has no special meaning in
                // the regex replaceAll uses, so it matches literally.
                String guide = monthBean.getGuide().replaceAll("&", "\n");
                holder.mBinding.tvGuideContent.setText(guide);
            }
        }
        // Same capture sequence as the weekly share, but the listener is told type 8.
        holder.mBinding.ivShare.setOnClickListener(new OnQuickInterceptClick() {
            @Override
            protected void onNoDoubleClick(View v) {
                holder.mBinding.ivShare.setVisibility(View.GONE);
                holder.mBinding.ivBack.setVisibility(View.GONE);
                holder.mBinding.ivDownload.setVisibility(View.GONE);
                holder.mBinding.ivVipLevel.setVisibility(View.GONE);
                Bitmap bitmap = ImageUtils.view2Bitmap(holder.itemView);
                holder.mBinding.ivShare.setVisibility(View.VISIBLE);
                holder.mBinding.ivBack.setVisibility(View.VISIBLE);
                holder.mBinding.ivDownload.setVisibility(View.VISIBLE);
                if (AppDataManager.getInstance().getUserInfo().getVip_level() == 1) {
                    holder.mBinding.ivVipLevel.setVisibility(View.VISIBLE);
                    holder.mBinding.ivVipLevel.start();
                } else {
                    holder.mBinding.ivVipLevel.setVisibility(View.GONE);
                    holder.mBinding.ivVipLevel.stop();
                }
                WebViewUtils.Image.setShareImage(bitmap);
                if (mListener != null) mListener.onShare(8);
            }
        });

        holder.mBinding.ivBack.setOnClickListener(new OnQuickInterceptClick() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (mListener != null) mListener.onBack();
            }
        });

        holder.mBinding.ivDownload.setOnClickListener(new OnQuickInterceptClick() {
            @Override
            protected void onNoDoubleClick(View v) {
                holder.mBinding.ivShare.setVisibility(View.GONE);
                holder.mBinding.ivBack.setVisibility(View.GONE);
                holder.mBinding.ivDownload.setVisibility(View.GONE);
                Bitmap bitmap = ImageUtils.view2Bitmap(holder.itemView);
                holder.mBinding.ivShare.setVisibility(View.VISIBLE);
                holder.mBinding.ivBack.setVisibility(View.VISIBLE);
                holder.mBinding.ivDownload.setVisibility(View.VISIBLE);
                if (mListener != null) mListener.onDownload(bitmap);
            }
        });
    }

    /**
     * Detail cards serve both periods: a WeekBean is passed on as card type 1 and a MonthBean as
     * card type 2, and any other bean gets only its title set.
     */
    private void showDetailCard(DetailViewHolder holder, SwipeCardBean data) {
        holder.mBinding.tvDetailTitle.setText(data.getTitle());
        if (data instanceof HomePageBean.WeekBean) {
            HomePageBean.WeekBean weekBean = (HomePageBean.WeekBean) data;
            setDetailCardData(1, holder, weekBean.getTime(),
                    getWeekShortCont(weekBean),
                    getWeekIndexBeansByType(weekBean.getIndex(), weekBean.getType()));
        } else if (data instanceof HomePageBean.MonthBean) {
            HomePageBean.MonthBean monthBean = (HomePageBean.MonthBean) data;
            setDetailCardData(2, holder, monthBean.getTime(),
                    getMonthShortCont(monthBean),
                    getMonthIndexBeansByType(monthBean.getIndex(), monthBean.getType()));
        }
    }

    /**
     * Picks the week text that matches the bean's own type: 7, 3, 5, 6 and 4 select health,
     * feeling, fortune, study and work text; a null bean or any other type gives an empty string.
     */
    private String getWeekShortCont(HomePageBean.WeekBean weekBean) {
        if (weekBean != null) {
            switch (weekBean.getType()) {
                case 7:
                    return weekBean.getHealthCont();
                case 3:
                    return weekBean.getFeelingCont();
                case 5:
                    return weekBean.getFortuneCont();
                case 6:
                    return weekBean.getStudyCont();
                case 4:
                    return weekBean.getWorkCont();
            }
        }
        return "";
    }

    /**
     * Uses the same type-to-category mapping as getWeekShortCont on the group of index lists. A
     * null group or an unknown type returns a new empty list, so the caller shows no bars instead
     * of failing.
     */
    private List<ItemIndexBean> getWeekIndexBeansByType(GroupIndexBean index, int type) {
        GroupIndexBean indexBean = index;
        if (indexBean != null) {
            switch (type) {
                case 7:
                    return indexBean.getHealthIndexBeanList();
                case 3:
                    return indexBean.getFeelingIndexBeanList();
                case 5:
                    return indexBean.getFortuneIndexBeanList();
                case 6:
                    return indexBean.getStudyIndexBeanList();
                case 4:
                    return indexBean.getWorkIndexBeanList();
            }
        }
        return new ArrayList<>();
    }

    /**
     * Month counterpart of getWeekShortCont with the type numbers 13, 9, 11, 12 and 10 mapped to
     * the same five categories in the same order.
     */
    private String getMonthShortCont(HomePageBean.MonthBean monthBean) {
        if (monthBean != null) {
            switch (monthBean.getType()) {
                case 13:
                    return monthBean.getHealthCont();
                case 9:
                    return monthBean.getFeelingCont();
                case 11:
                    return monthBean.getFortuneCont();
                case 12:
                    return monthBean.getStudyCont();
                case 10:
                    return monthBean.getWorkCont();
            }
        }
        return "";

    }

    /**
     * Month counterpart of getWeekIndexBeansByType using the type numbers 13, 9, 11, 12 and 10; a
     * null group or unknown type yields an empty list.
     */
    private List<ItemIndexBean> getMonthIndexBeansByType(GroupIndexBean index, int type) {
        GroupIndexBean indexBean = index;
        if (indexBean != null) {
            switch (type) {
                case 13:
                    return indexBean.getHealthIndexBeanList();
                case 9:
                    return indexBean.getFeelingIndexBeanList();
                case 11:
                    return indexBean.getFortuneIndexBeanList();
                case 12:
                    return indexBean.getStudyIndexBeanList();
                case 10:
                    return indexBean.getWorkIndexBeanList();
            }
        }
        return new ArrayList<>();
    }

    /**
     * Fills a detail card, wires back and download, then defers a height adjustment to after
     * layout; cardType must be 1 or 2, and any value other than 2 gets the week layout.
     */
    private void setDetailCardData(int cardType, DetailViewHolder holder, String date, String content, List<ItemIndexBean> beans) {
        holder.mBinding.tvDate.setText(date);
        holder.mBinding.tvDes.setText(content);
        // Bars and labels are reset before filling for the same recycling reason as on the today
        // card.
        holder.mBinding.progress0.setProgress(0);
        holder.mBinding.tvProgress0Name.setText("");
        holder.mBinding.tvProgress0Num.setText("");
        holder.mBinding.progress1.setProgress(0);
        holder.mBinding.tvProgress1Name.setText("");
        holder.mBinding.tvProgress1Num.setText("");
        holder.mBinding.progress2.setProgress(0);
        holder.mBinding.tvProgress2Name.setText("");
        holder.mBinding.tvProgress2Num.setText("");
        // A null list from a category getter is skipped here, leaving all three bars at the
        // cleared state.
        if (beans != null) {
            int size = beans.size();
            if (size > 0) {
                ItemIndexBean itemIndexBean0 = beans.get(0);
                holder.mBinding.tvProgress0Name.setText(itemIndexBean0.getName());
                setProgressAnimate(itemIndexBean0.getNum(), valueAnimator -> {
                    int current = (Integer) valueAnimator.getAnimatedValue();
                    // The bar is set to half the animated value while the label shows the full
                    // value, so a num of 80 ends with the bar at 40 and the text "80%".
                    holder.mBinding.progress0.setProgress(current / 2);
                    holder.mBinding.tvProgress0Num.setText(current + "%");
                });
                if (size > 1) {
                    ItemIndexBean itemIndexBean1 = beans.get(1);
                    holder.mBinding.tvProgress1Name.setText(itemIndexBean1.getName());
                    setProgressAnimate(itemIndexBean1.getNum(), valueAnimator -> {
                        int current = (Integer) valueAnimator.getAnimatedValue();
                        holder.mBinding.progress1.setProgress(current / 2);
                        holder.mBinding.tvProgress1Num.setText(current + "%");
                    });
                    if (size > 2) {
                        ItemIndexBean itemIndexBean2 = beans.get(2);
                        holder.mBinding.tvProgress2Name.setText(itemIndexBean2.getName());
                        setProgressAnimate(itemIndexBean2.getNum(), valueAnimator -> {
                            int current = (Integer) valueAnimator.getAnimatedValue();
                            holder.mBinding.progress2.setProgress(current / 2);
                            holder.mBinding.tvProgress2Num.setText(current + "%");
                        });
                    }
                }
            }
        }

        // Back and download behave as on the tomorrow card; there is no share button on the detail
        // layout.
        holder.mBinding.ivBack.setOnClickListener(new OnQuickInterceptClick() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (mListener != null) mListener.onBack();
            }
        });

        holder.mBinding.ivDownload.setOnClickListener(new OnQuickInterceptClick() {
            @Override
            protected void onNoDoubleClick(View v) {
                holder.mBinding.ivBack.setVisibility(View.GONE);
                holder.mBinding.ivDownload.setVisibility(View.GONE);
                Bitmap bitmap = ImageUtils.view2Bitmap(holder.itemView);
                holder.mBinding.ivBack.setVisibility(View.VISIBLE);
                holder.mBinding.ivDownload.setVisibility(View.VISIBLE);
                if (mListener != null) mListener.onDownload(bitmap);
            }
        });

        // Cap the description height relative to its width once it has been measured
        holder.mBinding.scrollDes.post(() -> {
            // Inside the posted runnable the scroll view has been laid out, so its measured width
            // and height are real values and not the zeros seen during bind.
            int width = holder.mBinding.scrollDes.getMeasuredWidth();
            int height = holder.mBinding.scrollDes.getMeasuredHeight();
            int newHeight;
            // Month detail cards hide the progress area, use a 78 dp spacer and allow a taller
            // description of 1.47 times the width; week cards keep the bars, use 33 dp and cap at
            // 1.25 times the width. For a width of 600 px the caps are 882 and 750 px.
            if (cardType == 2) {
                holder.mBinding.layoutProgress.setVisibility(View.GONE);
                holder.mBinding.viewSpace.getLayoutParams().height = UIUtils.dip2px(78);
                newHeight = (int) (width * 1.47);
            } else {
                holder.mBinding.layoutProgress.setVisibility(View.VISIBLE);
                holder.mBinding.viewSpace.getLayoutParams().height = UIUtils.dip2px(33);
                newHeight = (int) (width * 1.25);
            }
            // The height is only ever lowered: a description shorter than the cap keeps its
            // measured height, a taller one is clipped to the cap and scrolls inside the view.
            if (height > newHeight) {
                ViewGroup.LayoutParams layoutParams = holder.mBinding.scrollDes.getLayoutParams();
                layoutParams.height = newHeight;
                holder.mBinding.scrollDes.setLayoutParams(layoutParams);
            }
            // Scrolling back to the top stops a recycled holder from opening partway down the text
            // of the card shown before.
            holder.mBinding.scrollDes.scrollTo(0, 0);
        });
    }

    /**
     * The image and its click are set only for a StarsBean; share and download are wired for any
     * bean.
     */
    private void showStarsCard(StarsViewHolder holder, SwipeCardBean data) {
        if (data instanceof HomePageBean.StarsBean) {
            HomePageBean.StarsBean pagerStarsBean = (HomePageBean.StarsBean) data;
            // The picture is loaded from the bean's image URL into the card through
            // ImageLoadUtils, using the image view's own context.
            ImageLoadUtils.getInstance().displayImage(holder.mBinding.ivStarsCard.getContext(), pagerStarsBean.getImageUrl(), holder.mBinding.ivStarsCard);
            holder.mBinding.ivStarsCard.setOnClickListener(new OnQuickInterceptClick() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (mListener != null) {
                        mListener.goAppWebViewActivity(pagerStarsBean.getUrl(), pagerStarsBean.getTitle());
                    }
                }
            });
        }
        // The star card has no VIP icon, so share hides just the share and download buttons before
        // capture and reports type 14.
        holder.mBinding.ivShare.setOnClickListener(new OnQuickInterceptClick() {
            @Override
            protected void onNoDoubleClick(View v) {
                holder.mBinding.ivShare.setVisibility(View.GONE);
                holder.mBinding.ivDownload.setVisibility(View.GONE);
                Bitmap navBmp = ImageUtils.view2Bitmap(holder.itemView);
                holder.mBinding.ivShare.setVisibility(View.VISIBLE);
                holder.mBinding.ivDownload.setVisibility(View.VISIBLE);
                WebViewUtils.Image.setShareImage(navBmp);
                if (mListener != null) mListener.onShare(14);
            }
        });

        holder.mBinding.ivDownload.setOnClickListener(new OnQuickInterceptClick() {
            @Override
            protected void onNoDoubleClick(View v) {
                holder.mBinding.ivShare.setVisibility(View.GONE);
                holder.mBinding.ivDownload.setVisibility(View.GONE);
                Bitmap bitmap = ImageUtils.view2Bitmap(holder.itemView);
                holder.mBinding.ivShare.setVisibility(View.VISIBLE);
                holder.mBinding.ivDownload.setVisibility(View.VISIBLE);
                if (mListener != null) mListener.onDownload(bitmap);
            }
        });
    }

    /**
     * Counts an int from 0 to progress over 500 ms and hands each step to updateListener, which
     * must read getAnimatedValue as an Integer. A new animator is started on every call and
     * nothing here cancels one already running on the same views.
     */
    public void setProgressAnimate(int progress, ValueAnimator.AnimatorUpdateListener updateListener) {
        ValueAnimator animator = ValueAnimator.ofInt(0, progress);
        animator.setDuration(500);
        animator.addUpdateListener(updateListener);
        animator.start();
    }

    /**
     * Replaces any earlier listener; later clicks on any card go to the new one.
     */
    public void setOnItemSwipeCardListener(OnItemSwipeCardListener listener) {
        mListener = listener;
    }

    /**
     * Contract for the owner of the adapter; each method is called only from a click handler and
     * only when a listener is set.
     */
    public interface OnItemSwipeCardListener {
        /**
         * Receives the type number of the card that was shared, which is one of 0, 2, 8 and 14,
         * after the bitmap has been handed to WebViewUtils.Image.
         */
        void onShare(int cardType);

        /**
         * Receives a bitmap of the whole card view taken with its controls hidden; on the today
         * card the screenshot layout is shown and the background is transparent during capture.
         */
        void onDownload(Bitmap bitmap);

        /**
         * Fired by the back button on the tomorrow, weekly, monthly and detail cards.
         */
        void onBack();

        /**
         * Fired by a tap on the star card image with that bean's target URL and title.
         */
        void goAppWebViewActivity(String url, String title);
    }
}
