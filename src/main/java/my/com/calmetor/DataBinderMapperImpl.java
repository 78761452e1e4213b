/*
 * Maps Android layout resources to the data-binding objects built for views inflated from them.
 * layoutIdLookup first turns a layout resource id into a dense index from 1 to 186. getDataBinder
 * rejects a view with no tag, then sends the index to createBindingGroupOne (1 to 50),
 * createBindingGroupTwo (51 to 100), or one of two inline switches (101 to 150 and 151 to 186).
 * Each case checks that the view's tag equals the exact string expected for its layout, builds the
 * matching binding class and returns it. getLayoutId goes the other way, from a tag string back to
 * a layout id, by searching LayoutBindingMap.
 */
package my.com.calmetor;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

import app.prefs3.TypedDelegate;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mukesh.OtpView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.viewpagerindicator.CirclePageIndicator;

import app.databinding2.ActionBarListBinding;
import app.databinding2.ActionButtonsBinding;
import app.databinding2.ActionButtonsBinding2;
import app.databinding2.ActionbarLayoutBinding;
import app.databinding2.AppointmentDetailBinding;
import app.databinding2.AttachmentBinding;
import app.databinding2.AttachmentImageBinding;
import app.databinding2.AvatarFormBinding;
import app.databinding2.BannerPagerBinding;
import app.databinding2.ButtonBarBinding2;
import app.databinding2.ButtonBinding2;
import app.databinding2.ButtonBinding3;
import app.databinding2.ButtonBinding4;
import app.databinding2.ButtonBinding7;
import app.databinding2.ButtonCardBinding;
import app.databinding2.ButtonGroupBinding;
import app.databinding2.ButtonGroupBinding2;
import app.databinding2.ButtonLayoutBinding;
import app.databinding2.ButtonOnlyBinding;
import app.databinding2.ButtonPairBinding;
import app.databinding2.ButtonRowBinding;
import app.databinding2.ButtonTextBinding;
import app.databinding2.CalendarFragmentBinding;
import app.databinding2.CardActionBinding;
import app.databinding2.CardHolderBinding;
import app.databinding2.CardImageItemBinding;
import app.databinding2.CardListItemBinding;
import app.databinding2.CardProgressBinding;
import app.databinding2.CardTextBinding;
import app.databinding2.CheckableItemBinding;
import app.databinding2.ChipGroupBinding;
import app.databinding2.ChoiceItemBinding;
import app.databinding2.ChoiceItemBinding2;
import app.databinding2.ClickableCardBinding;
import app.databinding2.CollectKeyAppointmentBinding;
import app.databinding2.CommunityDetailBinding;
import app.databinding2.ConfirmDialogBinding;
import app.databinding2.ConstraintContainerBinding;
import app.databinding2.ConstraintImageBinding;
import app.databinding2.ConstraintRecyclerBinding;
import app.databinding2.ContactBinding;
import app.databinding2.ContactFormBinding;
import app.databinding2.ContainerBinding;
import app.databinding2.DefectAttachmentBinding;
import app.databinding2.DefectCardBinding;
import app.databinding2.DefectCommentBinding;
import app.databinding2.DefectReportItemBinding;
import app.databinding2.DefectReportListBinding;
import app.databinding2.DetailCardsBinding;
import app.databinding2.DetailInfoBinding;
import app.databinding2.DocumentDetailBinding;
import app.databinding2.DualButtonBinding;
import app.databinding2.EditFormBinding;
import app.databinding2.EditProfileBinding;
import app.databinding2.EmptyStateBinding;
import app.databinding2.EmptyStateBinding2;
import app.databinding2.EventDetailBinding;
import app.databinding2.EventDetailBinding2;
import app.databinding2.EventDetailBinding4;
import app.databinding2.EventItemBinding;
import app.databinding2.EventTicketBinding;
import app.databinding2.FilterListBinding;
import app.databinding2.FormBinding;
import app.databinding2.FormBinding2;
import app.databinding2.FormButtonsBinding;
import app.databinding2.FragmentMyPropertyBinding;
import app.databinding2.FrameHolderBinding;
import app.databinding2.FrameListBinding;
import app.databinding2.FrameRecyclerBinding;
import app.databinding2.FrameTextBinding;
import app.databinding2.HomeBinding;
import app.databinding2.IdentityTypeBinding;
import app.databinding2.ImageBinding;
import app.databinding2.ImageFormBinding;
import app.databinding2.ImageFrameBinding;
import app.databinding2.ImageOverlayBinding;
import app.databinding2.ImageRecyclerBinding;
import app.databinding2.InfoBinding;
import app.databinding2.ItemHeaderBinding;
import app.databinding2.ItemTextBinding;
import app.databinding2.LabelBinding;
import app.databinding2.ListBinding;
import app.databinding2.ListContainerToolbarBinding;
import app.databinding2.ListItemBinding2;
import app.databinding2.ListItemBinding3;
import app.databinding2.ListItemCardBinding;
import app.databinding2.ListRefreshBinding2;
import app.databinding2.LoadingDetailBinding;
import app.databinding2.LoadingHeaderBinding;
import app.databinding2.LoadingListBinding;
import app.databinding2.LoadingListBinding2;
import app.databinding2.LoadingOverlayBinding;
import app.databinding2.LoadingSwitchBinding;
import app.databinding2.LoanCalculatorBinding;
import app.databinding2.LoanCalculatorToolbarBinding;
import app.databinding2.LoanInputListener;
import app.databinding2.LoanInstallmentBinding;
import app.databinding2.MainActivityBinding;
import app.databinding2.MainTabsBinding2;
import app.databinding2.MapPropertyBinding;
import app.databinding2.MenuTileBinding;
import app.databinding2.NewsItemBinding;
import app.databinding2.NewsItemBinding3;
import app.databinding2.NewsItemBinding4;
import app.databinding2.NotificationBinding;
import app.databinding2.NotificationItemBinding2;
import app.databinding2.PdfFrameBinding;
import app.databinding2.PdfViewBinding;
import app.databinding2.PhotoGalleryBinding;
import app.databinding2.PinCodeActivityBinding;
import app.databinding2.ProfileBinding;
import app.databinding2.ProfileFormBinding;
import app.databinding2.ProgressBinding;
import app.databinding2.ProgressBinding2;
import app.databinding2.PromotionBinding;
import app.databinding2.PromotionBinding3;
import app.databinding2.PromotionBinding4;
import app.databinding2.PromotionCardBinding;
import app.databinding2.PromotionDetailBinding;
import app.databinding2.PropertyCardBinding;
import app.databinding2.PropertyCardBinding2;
import app.databinding2.PropertyCardBinding3;
import app.databinding2.PropertyDetailBinding;
import app.databinding2.PropertyItemBinding;
import app.databinding2.PropertyItemBinding3;
import app.databinding2.PropertyItemBinding4;
import app.databinding2.PropertyTypeItemBinding2;
import app.databinding2.QuestionBinding;
import app.databinding2.RangeFilterBinding;
import app.databinding2.RecyclerBinding;
import app.databinding2.RecyclerBinding3;
import app.databinding2.RecyclerBinding4;
import app.databinding2.RecyclerBinding5;
import app.databinding2.RecyclerConstraintBinding;
import app.databinding2.RecyclerListBinding;
import app.databinding2.RecyclerRefreshListBinding;
import app.databinding2.RefreshListBinding2;
import app.databinding2.RefreshListBinding4;
import app.databinding2.RefreshableWebBinding;
import app.databinding2.ScrollFormBinding;
import app.databinding2.SearchBarBinding;
import app.databinding2.SearchBarBinding2;
import app.databinding2.SearchBarBindingBase;
import app.databinding2.SearchInputBinding;
import app.databinding2.SearchListBinding;
import app.databinding2.SearchViewBinding;
import app.databinding2.SettingsBinding;
import app.databinding2.ShimmerBinding;
import app.databinding2.ShimmerBinding2;
import app.databinding2.ShimmerItemBinding;
import app.databinding2.ShimmerListBinding;
import app.databinding2.ShimmerPlaceholderBinding;
import app.databinding2.ShowCardBinding;
import app.databinding2.ShowDetailBinding2;
import app.databinding2.ShowDetailBinding3;
import app.databinding2.SimpleContentBinding;
import app.databinding2.SimpleFrameBinding;
import app.databinding2.SimpleTextBinding;
import app.databinding2.SingleButtonBinding;
import app.databinding2.SingleTextBinding;
import app.databinding2.SingleTextBinding2;
import app.databinding2.SingleTextBinding4;
import app.databinding2.SingleViewBinding2;
import app.databinding2.SingleViewContentBinding;
import app.databinding2.SiteProgressBinding;
import app.databinding2.SummaryBinding;
import app.databinding2.SwipeListBinding;
import app.databinding2.SwipeListBinding2;
import app.databinding2.SwitchItemBinding2;
import app.databinding2.SwitchableBinding;
import app.databinding2.TabPagerBinding2;
import app.databinding2.TabbedLoadingBinding;
import app.databinding2.TabbedPagerBinding;
import app.databinding2.TabsBinding;
import app.databinding2.TextOnlyBaseBinding;
import app.databinding2.TitleBinding;
import app.databinding2.TitleBinding2;
import app.databinding2.ToolbarBinding;
import app.databinding2.ToolbarIncludeBinding;
import app.databinding2.TopBarBinding;
import app.databinding2.TwoTextBinding;
import app.databinding2.TwoTextBinding3;
import app.databinding2.TwoTextLabelBinding;
import app.databinding2.ProfileEditBindingImpl;
import app.databinding2.UserProfileBinding2;
import app.databinding2.VideoPlayerBinding;
import app.databinding2.ViewPagerBinding;
import app.databinding2.WebButtonBinding;
import app.databinding2.WebPageBinding;
import app.databinding2.WebPageBinding2;

import java.util.ArrayList;
import java.util.List;

import app.databinding.LayoutBindingMap;

import my.com.calmetor.ui.widget.AutoScrollViewPager;
import my.com.calmetor.ui.widget.HackyViewPager;
import my.com.calmetor.utils.MovableFloatingActionButton;
import my.com.calmetor.widget.InDec;
import my.com.calmetor.widget.LoadingView;

import uk.co.senab.photoview.PhotoView;

/**
 * Subclass of the data binding library's DataBinderMapper, overriding collectDependencies, both
 * getDataBinder variants, getLayoutId and convertBrIdToString. Its only state is the static lookup
 * table, filled once when the class is initialised. The shown methods only read that table
 * afterwards. Binding creation needs no instance state, so the two group helpers are static and
 * can be called without a mapper object.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are R.layout resource ids; values are the case indices 1 to 186 that the switches below
     * use. SparseIntArray.get returns 0 for a missing key, so 0 means "not a bound layout".
     * Because no entry is ever given index 0, that test cannot be confused with a real layout. The
     * initial capacity of 186 equals the number of put calls in the static block, so filling the
     * table needs no growth.
     */
    public static final SparseIntArray layoutIdLookup = new SparseIntArray(186);

    static {
        // Indices follow the alphabetical order of the layout names, with no gaps from 1 to 186.
        // getDataBinder picks a switch with (index - 1) / 50, so each index must sit in the block
        // of 50 whose switch holds its case. Inserting a layout in the middle would shift every
        // later index by one and move some cases across a block boundary. A second put with the
        // same key replaces the earlier value.
        layoutIdLookup.put(R.layout.actionbar_toolbar, 1);
        layoutIdLookup.put(R.layout.activity_buyer_guide, 2);
        layoutIdLookup.put(R.layout.activity_change_password, 3);
        layoutIdLookup.put(R.layout.activity_collect_my_key, 4);
        layoutIdLookup.put(R.layout.activity_defect_create, 5);
        layoutIdLookup.put(R.layout.activity_defect_report_detail, 6);
        layoutIdLookup.put(R.layout.activity_defect_reports, 7);
        layoutIdLookup.put(R.layout.activity_enter_password_biometric, 8);
        layoutIdLookup.put(R.layout.activity_event_details, 9);
        layoutIdLookup.put(R.layout.activity_event_list, 10);
        layoutIdLookup.put(R.layout.activity_filter, 11);
        layoutIdLookup.put(R.layout.activity_forgot_password, 12);
        layoutIdLookup.put(R.layout.activity_home, 13);
        layoutIdLookup.put(R.layout.activity_image_gallery, 14);
        layoutIdLookup.put(R.layout.activity_inbox_detail, 15);
        layoutIdLookup.put(R.layout.activity_loan_calculator, 16);
        layoutIdLookup.put(R.layout.activity_login, 17);
        layoutIdLookup.put(R.layout.activity_login_authentication, 18);
        layoutIdLookup.put(R.layout.activity_my_community_detail, 19);
        layoutIdLookup.put(R.layout.activity_my_document, 20);
        layoutIdLookup.put(R.layout.activity_my_event_and_show, 21);
        layoutIdLookup.put(R.layout.activity_my_full_detail_property, 22);
        layoutIdLookup.put(R.layout.activity_my_property_authentication, 23);
        layoutIdLookup.put(R.layout.activity_my_property_detail, 24);
        layoutIdLookup.put(R.layout.activity_my_voucher, 25);
        layoutIdLookup.put(R.layout.activity_otp_select_option, 26);
        layoutIdLookup.put(R.layout.activity_otp_verify, 27);
        layoutIdLookup.put(R.layout.activity_our_news, 28);
        layoutIdLookup.put(R.layout.activity_our_news_detail, 29);
        layoutIdLookup.put(R.layout.activity_pdf_viewer, 30);
        layoutIdLookup.put(R.layout.activity_pin_code, 31);
        layoutIdLookup.put(R.layout.activity_pin_code_settings, 32);
        layoutIdLookup.put(R.layout.activity_pin_password, 33);
        layoutIdLookup.put(R.layout.activity_profile_info, 34);
        layoutIdLookup.put(R.layout.activity_promo_code, 35);
        layoutIdLookup.put(R.layout.activity_promo_qr_code, 36);
        layoutIdLookup.put(R.layout.activity_property_detail, 37);
        layoutIdLookup.put(R.layout.activity_property_faq, 38);
        layoutIdLookup.put(R.layout.activity_property_list, 39);
        layoutIdLookup.put(R.layout.activity_property_preference, 40);
        layoutIdLookup.put(R.layout.activity_register_event, 41);
        layoutIdLookup.put(R.layout.activity_register_show_event, 42);
        layoutIdLookup.put(R.layout.activity_reward_detail, 43);
        layoutIdLookup.put(R.layout.activity_reward_promotion_listing, 44);
        layoutIdLookup.put(R.layout.activity_security_authentication, 45);
        layoutIdLookup.put(R.layout.activity_show_details, 46);
        layoutIdLookup.put(R.layout.activity_sign_up, 47);
        layoutIdLookup.put(R.layout.activity_site_progress_photos, 48);
        layoutIdLookup.put(R.layout.activity_splash_screen, 49);
        layoutIdLookup.put(R.layout.activity_statement_account, 50);
        // Index 51 opens the second block: (51 - 1) / 50 = 1, so
        // activity_submit_my_details_property is built by createBindingGroupTwo and not by
        // createBindingGroupOne, even though the two layouts before it carry indices 49 and 50.
        layoutIdLookup.put(R.layout.activity_submit_my_details_property, 51);
        layoutIdLookup.put(R.layout.activity_survey, 52);
        layoutIdLookup.put(R.layout.activity_verification_code, 53);
        layoutIdLookup.put(R.layout.activity_verification_my_property, 54);
        layoutIdLookup.put(R.layout.activity_web_information, 55);
        layoutIdLookup.put(R.layout.activity_youtube_view, 56);
        layoutIdLookup.put(R.layout.dialog_account_delete, 57);
        layoutIdLookup.put(R.layout.dialog_add_event, 58);
        layoutIdLookup.put(R.layout.dialog_adhoc_survey, 59);
        layoutIdLookup.put(R.layout.dialog_biometric_faceid, 60);
        layoutIdLookup.put(R.layout.dialog_biometric_option, 61);
        layoutIdLookup.put(R.layout.dialog_biometric_successfully, 62);
        layoutIdLookup.put(R.layout.dialog_booking_appointment_success, 63);
        layoutIdLookup.put(R.layout.dialog_cant_attend_show, 64);
        layoutIdLookup.put(R.layout.dialog_confirmation_redeem_voucher, 65);
        layoutIdLookup.put(R.layout.dialog_confirmation_use_voucher, 66);
        layoutIdLookup.put(R.layout.dialog_deleted_account, 67);
        layoutIdLookup.put(R.layout.dialog_enquire_now, 68);
        layoutIdLookup.put(R.layout.dialog_enquiry_result, 69);
        layoutIdLookup.put(R.layout.dialog_forgot_password, 70);
        layoutIdLookup.put(R.layout.dialog_guest_mode_sign_up, 71);
        layoutIdLookup.put(R.layout.dialog_identity_list, 72);
        layoutIdLookup.put(R.layout.dialog_lead_sibmission, 73);
        layoutIdLookup.put(R.layout.dialog_logout, 74);
        layoutIdLookup.put(R.layout.dialog_resend_verification_email, 75);
        layoutIdLookup.put(R.layout.dialog_sign_up_succesfully, 76);
        layoutIdLookup.put(R.layout.dialog_simple_message, 77);
        layoutIdLookup.put(R.layout.dialog_simple_message_two_button, 78);
        layoutIdLookup.put(R.layout.dialog_submit_defect_success, 79);
        layoutIdLookup.put(R.layout.dialog_terms_and_condition, 80);
        layoutIdLookup.put(R.layout.dialog_update_address, 81);
        layoutIdLookup.put(R.layout.dialog_welcome, 82);
        layoutIdLookup.put(R.layout.fragment_defect_reports, 83);
        layoutIdLookup.put(R.layout.fragment_event_and_show_listing, 84);
        layoutIdLookup.put(R.layout.fragment_home, 85);
        layoutIdLookup.put(R.layout.fragment_inbox, 86);
        layoutIdLookup.put(R.layout.fragment_inbox_view_pager, 87);
        layoutIdLookup.put(R.layout.fragment_loan_calculator_input, 88);
        layoutIdLookup.put(R.layout.fragment_loan_calculator_result, 89);
        layoutIdLookup.put(R.layout.fragment_my_community, 90);
        layoutIdLookup.put(R.layout.fragment_my_property, 91);
        layoutIdLookup.put(R.layout.fragment_my_property_blank_fragment, 92);
        layoutIdLookup.put(R.layout.fragment_my_property_list, 93);
        layoutIdLookup.put(R.layout.fragment_profile, 94);
        layoutIdLookup.put(R.layout.fragment_property, 95);
        layoutIdLookup.put(R.layout.fragment_voucher_listing, 96);
        layoutIdLookup.put(R.layout.item_amenities_attachment, 97);
        layoutIdLookup.put(R.layout.item_banner, 98);
        layoutIdLookup.put(R.layout.item_banner_header, 99);
        layoutIdLookup.put(R.layout.item_browse_more_voucher, 100);
        // Index 101 opens the third block: (101 - 1) / 50 = 2. No helper method covers this block;
        // the else branch at the bottom of getDataBinder holds cases 101 to 150.
        layoutIdLookup.put(R.layout.item_choice, 101);
        layoutIdLookup.put(R.layout.item_concept_summary, 102);
        layoutIdLookup.put(R.layout.item_create_defect, 103);
        layoutIdLookup.put(R.layout.item_create_defect_button_empty_footer, 104);
        layoutIdLookup.put(R.layout.item_create_defect_footer, 105);
        layoutIdLookup.put(R.layout.item_create_defect_header, 106);
        layoutIdLookup.put(R.layout.item_defect, 107);
        layoutIdLookup.put(R.layout.item_defect_comment, 108);
        layoutIdLookup.put(R.layout.item_defect_report, 109);
        layoutIdLookup.put(R.layout.item_defect_report_shimmer, 110);
        layoutIdLookup.put(R.layout.item_event, 111);
        layoutIdLookup.put(R.layout.item_event_header_with_search_view, 112);
        layoutIdLookup.put(R.layout.item_event_list, 113);
        layoutIdLookup.put(R.layout.item_exclusive_event, 114);
        layoutIdLookup.put(R.layout.item_filter_footer, 115);
        layoutIdLookup.put(R.layout.item_filter_header, 116);
        layoutIdLookup.put(R.layout.item_filter_title, 117);
        layoutIdLookup.put(R.layout.item_filtered_event, 118);
        layoutIdLookup.put(R.layout.item_filtered_property, 119);
        layoutIdLookup.put(R.layout.item_filtered_show, 120);
        layoutIdLookup.put(R.layout.item_full_property_detail_item, 121);
        layoutIdLookup.put(R.layout.item_greeting_text, 122);
        layoutIdLookup.put(R.layout.item_header_with_search_view, 123);
        layoutIdLookup.put(R.layout.item_international_footer, 124);
        layoutIdLookup.put(R.layout.item_multi_choice, 125);
        layoutIdLookup.put(R.layout.item_my_document, 126);
        layoutIdLookup.put(R.layout.item_my_documents, 127);
        layoutIdLookup.put(R.layout.item_my_property, 128);
        layoutIdLookup.put(R.layout.item_mycommunity_news, 129);
        layoutIdLookup.put(R.layout.item_news, 130);
        layoutIdLookup.put(R.layout.item_news_list, 131);
        layoutIdLookup.put(R.layout.item_no_data_placeholder, 132);
        layoutIdLookup.put(R.layout.item_notification, 133);
        layoutIdLookup.put(R.layout.item_notification_header, 134);
        layoutIdLookup.put(R.layout.item_our_news, 135);
        layoutIdLookup.put(R.layout.item_preference_footer, 136);
        layoutIdLookup.put(R.layout.item_preference_header, 137);
        layoutIdLookup.put(R.layout.item_price_range, 138);
        layoutIdLookup.put(R.layout.item_progress, 139);
        layoutIdLookup.put(R.layout.item_property, 140);
        layoutIdLookup.put(R.layout.item_property_amenities, 141);
        layoutIdLookup.put(R.layout.item_property_around_world, 142);
        layoutIdLookup.put(R.layout.item_property_around_world_list, 143);
        layoutIdLookup.put(R.layout.item_property_brochure, 144);
        layoutIdLookup.put(R.layout.item_property_detail, 145);
        layoutIdLookup.put(R.layout.item_property_explore_now, 146);
        layoutIdLookup.put(R.layout.item_property_list, 147);
        layoutIdLookup.put(R.layout.item_property_location, 148);
        layoutIdLookup.put(R.layout.item_property_monthly_installment, 149);
        layoutIdLookup.put(R.layout.item_property_plan, 150);
        // Index 151 opens the last block: (151 - 1) / 50 = 3. Cases 151 to 186 sit in the inline
        // switch inside the group != 2 branch of getDataBinder.
        layoutIdLookup.put(R.layout.item_property_plan_attachment, 151);
        layoutIdLookup.put(R.layout.item_property_text, 152);
        layoutIdLookup.put(R.layout.item_property_type, 153);
        layoutIdLookup.put(R.layout.item_property_type_list, 154);
        layoutIdLookup.put(R.layout.item_related_property, 155);
        layoutIdLookup.put(R.layout.item_related_property_list, 156);
        layoutIdLookup.put(R.layout.item_reward, 157);
        layoutIdLookup.put(R.layout.item_reward_banner, 158);
        layoutIdLookup.put(R.layout.item_reward_header, 159);
        layoutIdLookup.put(R.layout.item_shimmer_event, 160);
        layoutIdLookup.put(R.layout.item_shimmer_international_property_list, 161);
        layoutIdLookup.put(R.layout.item_shimmer_news, 162);
        layoutIdLookup.put(R.layout.item_shimmer_property_list, 163);
        layoutIdLookup.put(R.layout.item_sign_in_guest_mode, 164);
        layoutIdLookup.put(R.layout.item_simple_text, 165);
        layoutIdLookup.put(R.layout.item_site_progress_header, 166);
        layoutIdLookup.put(R.layout.item_site_progress_photo, 167);
        layoutIdLookup.put(R.layout.item_state_list, 168);
        layoutIdLookup.put(R.layout.item_survey_footer, 169);
        layoutIdLookup.put(R.layout.item_survey_header, 170);
        layoutIdLookup.put(R.layout.item_survey_question, 171);
        layoutIdLookup.put(R.layout.item_text, 172);
        layoutIdLookup.put(R.layout.item_title, 173);
        layoutIdLookup.put(R.layout.item_title_with_view_more, 174);
        layoutIdLookup.put(R.layout.item_voucher, 175);
        layoutIdLookup.put(R.layout.item_zoomable_image, 176);
        layoutIdLookup.put(R.layout.layout_appointment_detail, 177);
        layoutIdLookup.put(R.layout.layout_in_dec, 178);
        layoutIdLookup.put(R.layout.layout_property_input_id, 179);
        layoutIdLookup.put(R.layout.layout_two_text_check_box, 180);
        layoutIdLookup.put(R.layout.make_booking_dialog_fragment, 181);
        layoutIdLookup.put(R.layout.slide_image_view, 182);
        layoutIdLookup.put(R.layout.slide_news_image_view, 183);
        layoutIdLookup.put(R.layout.view_defect_image, 184);
        layoutIdLookup.put(R.layout.view_promotion_card, 185);
        // 186 is the highest index, and (186 - 1) / 50 = 3 keeps it in the last block. A new
        // layout added after it would take index 187, which still gives (187 - 1) / 50 = 3. Its
        // case would therefore belong in that same inline switch.
        layoutIdLookup.put(R.layout.view_time_slot, 186);
    }

    /**
     * Builds the binding for indices 1 to 50. It takes the index already looked up in
     * layoutIdLookup, not a resource id, so passing a raw R.layout id normally falls to default
     * and gives null rather than an error. The tag check sits inside each case, so a caller that
     * bypasses getDataBinder still gets it. A null tag fails the check with an
     * IllegalArgumentException whose message ends in "Received: null".
     */
    public static ViewDataBinding createBindingGroupOne(int layoutId, View view, Object tag) {
        switch (layoutId) {
            // actionbar_toolbar has a single bound element. The count is 1 and both the include
            // table and the id table are null, so only element 0 is read, and it is cast to the
            // appcompat Toolbar. ToolbarBinding gets null, the root view and that toolbar. Later
            // cases 21, 25, 28, 29, 30, 38, 39, 40, 44 and 47 receive ToolbarBinding objects as
            // include elements, so changes to its constructor affect more than this case.
            case 1:
                {
                    // The literal is on the left of equals, so a null tag simply compares unequal
                    // instead of throwing NullPointerException. String.equals only matches another
                    // String with the same characters, so a tag of another type also fails. The
                    // message is built by string concatenation; a tag of Integer 42 would read
                    // "Received: 42".
                    if (!"layout/actionbar_toolbar_0".equals(tag)) {
                        String message = "The tag for actionbar_toolbar is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // The cast runs before the binding exists. If element 0 is some other view
                    // type, ClassCastException is thrown and no binding is created. Index 0 stays
                    // below the count of 1 that was passed in.
                    Toolbar toolbar = (Toolbar) ViewDataBinding.i(view, 1, null, null)[0];
                    ToolbarBinding binding = new ToolbarBinding(null, view, toolbar);
                    // -1L is a long with all 64 bits set. Every case that builds its elements here
                    // stores this value right after construction and before m and g run. The field
                    // is named dirtyFlags in some binding classes and mDirtyFlags in others, so
                    // copying a case to a new class means checking which name that class declares.
                    binding.dirtyFlags = -1L;
                    binding.toolbar.setTag(null);
                    // The toolbar's tag is cleared before this call. m gets the root view that was
                    // passed to getDataBinder, then g is called. Every case in this method that
                    // builds its own elements uses this same order.
                    binding.m(view);
                    binding.g();
                    return binding;
                }
            // For activity_buyer_guide this method only checks the tag and passes the view to
            // RefreshableWebBinding's one-argument constructor. It builds no element array, stores
            // no flags word and clears no tags here, so any such work for this layout happens
            // outside this method.
            case 2:
                if (!"layout/activity_buyer_guide_0".equals(tag)) {
                    String message = "The tag for activity_buyer_guide is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new RefreshableWebBinding(view);
            // activity_change_password is paired with EditProfileBinding. Class names here often
            // do not follow layout names, so this line, not a naming rule, is what fixes the
            // pairing. Changing what the layout exposes means changing EditProfileBinding's
            // view-only constructor.
            case 3:
                if (!"layout/activity_change_password_0".equals(tag)) {
                    String message = "The tag for activity_change_password is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new EditProfileBinding(view);
            // activity_collect_my_key builds AppointmentDetailBinding. Index 177,
            // layout_appointment_detail, uses CollectKeyAppointmentBinding instead. Read each
            // pairing from its own case rather than from how the names look alike.
            case 4:
                if (!"layout/activity_collect_my_key_0".equals(tag)) {
                    String message = "The tag for activity_collect_my_key is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new AppointmentDetailBinding(view);
            // activity_defect_create builds ListItemBinding3 from the root view alone. The tag was
            // checked but nothing here clears it; whatever happens to it is left to the
            // constructor.
            case 5:
                if (!"layout/activity_defect_create_0".equals(tag)) {
                    String message = "The tag for activity_defect_create is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new ListItemBinding3(view);
            // activity_defect_report_detail builds DefectReportListBinding, while index 109,
            // item_defect_report, uses DefectReportItemBinding. The two are separate classes
            // passed the same kind of argument, only the root view.
            case 6:
                if (!"layout/activity_defect_report_detail_0".equals(tag)) {
                    String message = "The tag for activity_defect_report_detail is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new DefectReportListBinding(view);
            // activity_defect_reports builds MainTabsBinding2. The similarly named
            // fragment_defect_reports, index 83, instead builds RefreshListBinding4 from five
            // elements in createBindingGroupTwo.
            case 7:
                if (!"layout/activity_defect_reports_0".equals(tag)) {
                    String message = "The tag for activity_defect_reports is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new MainTabsBinding2(view);
            // activity_enter_password_biometric builds AvatarFormBinding from the view alone. A
            // wrong tag throws IllegalArgumentException before that constructor is reached.
            case 8:
                if (!"layout/activity_enter_password_biometric_0".equals(tag)) {
                    String message = "The tag for activity_enter_password_biometric is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new AvatarFormBinding(view);
            // activity_event_details builds EventDetailBinding4. Index 41 uses EventDetailBinding
            // and index 111 uses EventDetailBinding2. These are distinct classes, and only this
            // case creates the "4" variant.
            case 9:
                if (!"layout/activity_event_details_0".equals(tag)) {
                    String message = "The tag for activity_event_details is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new EventDetailBinding4(view);
            // activity_event_list builds HomeBinding, while activity_home at index 13 builds
            // MainActivityBinding. Both get only the view.
            case 10:
                if (!"layout/activity_event_list_0".equals(tag)) {
                    String message = "The tag for activity_event_list is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new HomeBinding(view);
            // activity_filter builds FilterListBinding with the one-argument constructor. No
            // element count or id table is chosen here.
            case 11:
                if (!"layout/activity_filter_0".equals(tag)) {
                    String message = "The tag for activity_filter is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new FilterListBinding(view);
            // activity_forgot_password builds ContactFormBinding. dialog_forgot_password, index
            // 70, builds ButtonOnlyBinding from five elements, so the two password-reset layouts
            // take different routes.
            case 12:
                if (!"layout/activity_forgot_password_0".equals(tag)) {
                    String message = "The tag for activity_forgot_password is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new ContactFormBinding(view);
            // activity_home builds MainActivityBinding from the view alone.
            case 13:
                if (!"layout/activity_home_0".equals(tag)) {
                    String message = "The tag for activity_home is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new MainActivityBinding(view);
            // activity_image_gallery uses ViewPagerBinding.viewIdMap as the id table and no
            // include table; the count of 3 covers elements 0 to 2. Element 1 must be the app's
            // HackyViewPager and element 0 a FrameLayout. The constructor takes the image, the
            // pager and the frame, in index order 2, 1, 0. The frame's tag is cleared through the
            // local reference rather than through a field of the binding.
            case 14:
                {
                    if (!"layout/activity_image_gallery_0".equals(tag)) {
                        String message = "The tag for activity_image_gallery is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object ids = ViewPagerBinding.viewIdMap;
                    Object[] bindings = ViewDataBinding.i(view, 3, null, ViewPagerBinding.viewIdMap);
                    ImageView imageView2 = (ImageView) bindings[2];
                    HackyViewPager pager1 = (HackyViewPager) bindings[1];
                    FrameLayout frame0 = (FrameLayout) bindings[0];
                    ViewPagerBinding binding = new ViewPagerBinding(null, view, imageView2, pager1, frame0);
                    binding.dirtyFlags = -1L;
                    frame0.setTag(null);
                    binding.m(view);
                    binding.g();
                    return binding;
                }
            // activity_inbox_detail builds NotificationBinding. item_notification, index 133,
            // builds NotificationItemBinding2.
            case 15:
                if (!"layout/activity_inbox_detail_0".equals(tag)) {
                    String message = "The tag for activity_inbox_detail is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new NotificationBinding(view);
            // activity_loan_calculator builds SimpleFrameBinding from the view alone. The two loan
            // calculator fragments, indices 88 and 89, build their elements in full in
            // createBindingGroupTwo.
            case 16:
                if (!"layout/activity_loan_calculator_0".equals(tag)) {
                    String message = "The tag for activity_loan_calculator is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new SimpleFrameBinding(view);
            // activity_login passes a count of 15, one more than the highest index read (14).
            // Element 0 is cast inline to FrameLayout to clear its tag. FormBinding's constructor
            // takes ten elements in its own order: 3, 6, 10, 7, 9, 12, 14, 11, 1, 13. Several
            // neighbours share a type, such as editText7 and editText9 or button14 and button11.
            // Swapping them would still compile, so the order must follow the constructor's
            // parameters.
            case 17:
                {
                    if (!"layout/activity_login_0".equals(tag)) {
                        String message = "The tag for activity_login is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object ids = FormBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.i(view, 15, null, FormBinding.sViewsWithIds);
                    ConstraintLayout layout3 = (ConstraintLayout) bindings[3];
                    ScrollView scroll2 = (ScrollView) bindings[2];
                    TextInputLayout inputLayout6 = (TextInputLayout) bindings[6];
                    TextView textView10 = (TextView) bindings[10];
                    TextInputEditText editText7 = (TextInputEditText) bindings[7];
                    TextInputEditText editText9 = (TextInputEditText) bindings[9];
                    ImageView imageView12 = (ImageView) bindings[12];
                    AppCompatButton button14 = (AppCompatButton) bindings[14];
                    AppCompatButton button11 = (AppCompatButton) bindings[11];
                    ImageView imageView4 = (ImageView) bindings[4];
                    TextInputLayout inputLayout8 = (TextInputLayout) bindings[8];
                    FrameLayout frame1 = (FrameLayout) bindings[1];
                    TextView textView13 = (TextView) bindings[13];
                    TextView textView5 = (TextView) bindings[5];
                    FormBinding binding = new FormBinding(null, view, layout3, inputLayout6, textView10, editText7,
                            editText9, imageView12, button14, button11, frame1, textView13);
                    binding.dirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.m(view);
                    binding.g();
                    return binding;
                }
            // activity_login_authentication uses SwitchItemBinding2.sViewsWithIds with a count of
            // 5. The binding gets the Material switch at element 3 and the image at element 1;
            // element 0 is a ConstraintLayout whose tag is cleared. If element 3 is not a
            // SwitchMaterial, the cast throws before construction.
            case 18:
                {
                    if (!"layout/activity_login_authentication_0".equals(tag)) {
                        String message = "The tag for activity_login_authentication is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object ids = SwitchItemBinding2.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.i(view, 5, null, SwitchItemBinding2.sViewsWithIds);
                    SwitchMaterial switch3 = (SwitchMaterial) bindings[3];
                    ImageView imageView1 = (ImageView) bindings[1];
                    TextView textView4 = (TextView) bindings[4];
                    TextView textView2 = (TextView) bindings[2];
                    SwitchItemBinding2 binding = new SwitchItemBinding2(null, view, switch3, imageView1);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.m(view);
                    binding.g();
                    return binding;
                }
            // activity_my_community_detail builds CommunityDetailBinding from the view alone.
            case 19:
                if (!"layout/activity_my_community_detail_0".equals(tag)) {
                    String message = "The tag for activity_my_community_detail is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new CommunityDetailBinding(view);
            // activity_my_document uses LoadingListBinding.viewIds with a count of 5. The
            // constructor takes the image at 1, the app's LoadingView at 4 and the RecyclerView at
            // 3. Element 0, a ConstraintLayout, has its tag cleared before m and g.
            case 20:
                {
                    if (!"layout/activity_my_document_0".equals(tag)) {
                        String message = "The tag for activity_my_document is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object ids = LoadingListBinding.viewIds;
                    Object[] bindings = ViewDataBinding.i(view, 5, null, LoadingListBinding.viewIds);
                    ImageView imageView1 = (ImageView) bindings[1];
                    LoadingView loading4 = (LoadingView) bindings[4];
                    RecyclerView recycler3 = (RecyclerView) bindings[3];
                    TextView textView2 = (TextView) bindings[2];
                    LoadingListBinding binding = new LoadingListBinding(null, view, imageView1, loading4, recycler3);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.m(view);
                    binding.g();
                    return binding;
                }
            // This is the first case with an include table. ActionbarLayoutBinding.sIncludes is
            // the third argument, and element 2 comes back as a ToolbarBinding, the class case 1
            // builds, rather than as a plain view. The constructor takes that nested binding with
            // the FrameLayout at 6, the TabLayout at 4 and the ViewPager at 5. Elements 0 and 1
            // are cast to CoordinatorLayout and AppBarLayout only so their tags can be cleared.
            case 21:
                {
                    if (!"layout/activity_my_event_and_show_0".equals(tag)) {
                        String message = "The tag for activity_my_event_and_show is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = ActionbarLayoutBinding.sIncludes;
                    Object[] bindings = ViewDataBinding.i(view, 7, ActionbarLayoutBinding.sIncludes, ActionbarLayoutBinding.sViewsWithIds);
                    ToolbarBinding toolbarBinding2 = (ToolbarBinding) bindings[2];
                    FrameLayout frame6 = (FrameLayout) bindings[6];
                    TabLayout tabs4 = (TabLayout) bindings[4];
                    TextView textView3 = (TextView) bindings[3];
                    ViewPager pager5 = (ViewPager) bindings[5];
                    ActionbarLayoutBinding binding = new ActionbarLayoutBinding(null, view, toolbarBinding2, frame6,
                            tabs4, pager5);
                    binding.mDirtyFlags = -1L;
                    // The outer binding is stored in the included binding's i field. The null
                    // check skips that step when element 2 is null, where reading the field would
                    // throw NullPointerException. The link is made before the tags are cleared and
                    // before m and g run.
                    ViewDataBinding included = toolbarBinding2;
                    if (included != null) {
                        included.i = binding;
                    }
                    ((CoordinatorLayout) bindings[0]).setTag(null);
                    ((AppBarLayout) bindings[1]).setTag(null);
                    binding.m(view);
                    binding.g();
                    return binding;
                }
            // activity_my_full_detail_property uses ImageRecyclerBinding.sViewsWithIds with a
            // count of 4. The constructor gets the image at 1 and the RecyclerView at 3, and the
            // flags word goes into mDirtyFlags.
            case 22:
                {
                    if (!"layout/activity_my_full_detail_property_0".equals(tag)) {
                        String message = "The tag for activity_my_full_detail_property is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object ids = ImageRecyclerBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.i(view, 4, null, ImageRecyclerBinding.sViewsWithIds);
                    ImageView imageView1 = (ImageView) bindings[1];
                    RecyclerView recycler3 = (RecyclerView) bindings[3];
                    TextView textView2 = (TextView) bindings[2];
                    ImageRecyclerBinding binding = new ImageRecyclerBinding(null, view, imageView1, recycler3);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.m(view);
                    binding.g();
                    return binding;
                }
            // activity_my_property_authentication passes a count of 14 for indices 0 to 13. Two
            // constraint Group helpers (12, 13), two SwitchMaterial views (3, 5), a LoadingView
            // (11) and plain View dividers (4, 7, 10) are cast. SettingsBinding receives 12, 5, 9,
            // 1, 11, 13, 3 in that order. The two Groups and the two switches have matching types,
            // so their positions must follow the constructor.
            case 23:
                {
                    if (!"layout/activity_my_property_authentication_0".equals(tag)) {
                        String message = "The tag for activity_my_property_authentication is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object ids = SettingsBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.i(view, 14, null, SettingsBinding.sViewsWithIds);
                    TextView textView6 = (TextView) bindings[6];
                    View divider7 = (View) bindings[7];
                    Group group12 = (Group) bindings[12];
                    SwitchMaterial switch5 = (SwitchMaterial) bindings[5];
                    TextView textView9 = (TextView) bindings[9];
                    ImageView imageView1 = (ImageView) bindings[1];
                    View divider4 = (View) bindings[4];
                    LoadingView loading11 = (LoadingView) bindings[11];
                    Group group13 = (Group) bindings[13];
                    SwitchMaterial switch3 = (SwitchMaterial) bindings[3];
                    TextView textView8 = (TextView) bindings[8];
                    View divider10 = (View) bindings[10];
                    TextView textView2 = (TextView) bindings[2];
                    SettingsBinding binding = new SettingsBinding(null, view, group12, switch5, textView9, imageView1,
                            loading11, group13, switch3);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.m(view);
                    binding.g();
                    return binding;
                }
            // activity_my_property_detail builds PropertyCardBinding2. Index 155 uses
            // PropertyCardBinding and index 119 uses PropertyCardBinding3; the numbered names mark
            // separate classes.
            case 24:
                if (!"layout/activity_my_property_detail_0".equals(tag)) {
                    String message = "The tag for activity_my_property_detail is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new PropertyCardBinding2(view);
            // activity_my_voucher follows the include pattern of case 21 with TabPagerBinding2's
            // tables and a count of 6. The toolbar include is at 2, the TabLayout at 4 and the
            // ViewPager at 5. There is no frame element, so the constructor gets three elements
            // rather than four.
            case 25:
                {
                    if (!"layout/activity_my_voucher_0".equals(tag)) {
                        String message = "The tag for activity_my_voucher is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = TabPagerBinding2.sIncludes;
                    Object[] bindings = ViewDataBinding.i(view, 6, TabPagerBinding2.sIncludes, TabPagerBinding2.viewIds);
                    ToolbarBinding toolbarBinding2 = (ToolbarBinding) bindings[2];
                    TabLayout tabs4 = (TabLayout) bindings[4];
                    TextView textView3 = (TextView) bindings[3];
                    ViewPager pager5 = (ViewPager) bindings[5];
                    TabPagerBinding2 binding = new TabPagerBinding2(null, view, toolbarBinding2, tabs4, pager5);
                    binding.dirtyFlags = -1L;
                    ViewDataBinding included = toolbarBinding2;
                    if (included != null) {
                        included.i = binding;
                    }
                    ((CoordinatorLayout) bindings[0]).setTag(null);
                    ((AppBarLayout) bindings[1]).setTag(null);
                    binding.m(view);
                    binding.g();
                    return binding;
                }
            // activity_otp_select_option uses LoadingListBinding2.viewIds with a count of 6. The
            // constructor receives elements 1, 2, 5, 4, 3: the image, the text, the LoadingView,
            // the MaterialButton and the RecyclerView. The root here is a FrameLayout, unlike the
            // ConstraintLayout root in case 20.
            case 26:
                {
                    if (!"layout/activity_otp_select_option_0".equals(tag)) {
                        String message = "The tag for activity_otp_select_option is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object ids = LoadingListBinding2.viewIds;
                    Object[] bindings = ViewDataBinding.i(view, 6, null, LoadingListBinding2.viewIds);
                    ImageView imageView1 = (ImageView) bindings[1];
                    TextView textView2 = (TextView) bindings[2];
                    LoadingView loading5 = (LoadingView) bindings[5];
                    MaterialButton button4 = (MaterialButton) bindings[4];
                    RecyclerView recycler3 = (RecyclerView) bindings[3];
                    LoadingListBinding2 binding = new LoadingListBinding2(null, view, imageView1, textView2, loading5,
                            button4, recycler3);
                    binding.dirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.m(view);
                    binding.g();
                    return binding;
                }
            // activity_otp_verify uses ProfileBinding.viewIdMap with a count of 8. Element 4 must
            // be an OtpView from the com.mukesh library and element 7 the app's LoadingView. The
            // constructor takes six elements, 1, 4, 3, 7, 6, 5, and three of them are TextViews,
            // so their order must match ProfileBinding's parameters.
            case 27:
                {
                    if (!"layout/activity_otp_verify_0".equals(tag)) {
                        String message = "The tag for activity_otp_verify is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object ids = ProfileBinding.viewIdMap;
                    Object[] bindings = ViewDataBinding.i(view, 8, null, ProfileBinding.viewIdMap);
                    ImageView imageView1 = (ImageView) bindings[1];
                    OtpView otp4 = (OtpView) bindings[4];
                    TextView textView3 = (TextView) bindings[3];
                    LoadingView loading7 = (LoadingView) bindings[7];
                    TextView textView6 = (TextView) bindings[6];
                    TextView textView5 = (TextView) bindings[5];
                    TextView textView2 = (TextView) bindings[2];
                    ProfileBinding binding = new ProfileBinding(null, view, imageView1, otp4, textView3, loading7,
                            textView6, textView5);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.m(view);
                    binding.g();
                    return binding;
                }
            // activity_our_news uses TabbedPagerBinding's include and id tables with a count of 5.
            // With no text view between the toolbar and the tabs, the TabLayout is at 3 and the
            // ViewPager at 4, one lower than in case 25. The nested toolbar is linked to the outer
            // binding only when element 2 is non-null.
            case 28:
                {
                    if (!"layout/activity_our_news_0".equals(tag)) {
                        String message = "The tag for activity_our_news is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = TabbedPagerBinding.includes;
                    Object[] bindings = ViewDataBinding.i(view, 5, TabbedPagerBinding.includes, TabbedPagerBinding.viewIdMap);
                    ToolbarBinding toolbarBinding2 = (ToolbarBinding) bindings[2];
                    TabLayout tabs3 = (TabLayout) bindings[3];
                    ViewPager pager4 = (ViewPager) bindings[4];
                    TabbedPagerBinding binding = new TabbedPagerBinding(null, view, toolbarBinding2, tabs3, pager4);
                    binding.dirtyFlags = -1L;
                    ViewDataBinding included = toolbarBinding2;
                    if (included != null) {
                        included.i = binding;
                    }
                    ((CoordinatorLayout) bindings[0]).setTag(null);
                    ((AppBarLayout) bindings[1]).setTag(null);
                    binding.m(view);
                    binding.g();
                    return binding;
                }
            // activity_our_news_detail places a PDFView from the barteksc pdfviewer library at
            // element 4 beside two FrameLayouts (3 and 5). PdfViewBinding's constructor takes the
            // toolbar include, the PDFView and frame 5, and the flags word goes into mDirtyFlags.
            case 29:
                {
                    if (!"layout/activity_our_news_detail_0".equals(tag)) {
                        String message = "The tag for activity_our_news_detail is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = PdfViewBinding.sIncludes;
                    Object[] bindings = ViewDataBinding.i(view, 6, PdfViewBinding.sIncludes, PdfViewBinding.sViewsWithIds);
                    ToolbarBinding toolbarBinding2 = (ToolbarBinding) bindings[2];
                    FrameLayout frame3 = (FrameLayout) bindings[3];
                    PDFView pdf4 = (PDFView) bindings[4];
                    FrameLayout frame5 = (FrameLayout) bindings[5];
                    PdfViewBinding binding = new PdfViewBinding(null, view, toolbarBinding2, pdf4, frame5);
                    binding.mDirtyFlags = -1L;
                    ViewDataBinding included = toolbarBinding2;
                    if (included != null) {
                        included.i = binding;
                    }
                    ((CoordinatorLayout) bindings[0]).setTag(null);
                    ((AppBarLayout) bindings[1]).setTag(null);
                    binding.m(view);
                    binding.g();
                    return binding;
                }
            // activity_pdf_viewer has the same element table shape as case 29: toolbar include at
            // 2, frames at 3 and 5, PDFView at 4. PdfFrameBinding's constructor also takes frame
            // 3. Both FrameLayout arguments share a type, so passing them in the wrong order would
            // still compile.
            case 30:
                {
                    if (!"layout/activity_pdf_viewer_0".equals(tag)) {
                        String message = "The tag for activity_pdf_viewer is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = PdfFrameBinding.sIncludes;
                    Object[] bindings = ViewDataBinding.i(view, 6, PdfFrameBinding.sIncludes, PdfFrameBinding.sViewsWithIds);
                    ToolbarBinding toolbarBinding2 = (ToolbarBinding) bindings[2];
                    FrameLayout frame3 = (FrameLayout) bindings[3];
                    PDFView pdf4 = (PDFView) bindings[4];
                    FrameLayout frame5 = (FrameLayout) bindings[5];
                    PdfFrameBinding binding = new PdfFrameBinding(null, view, toolbarBinding2, frame3, pdf4, frame5);
                    binding.mDirtyFlags = -1L;
                    ViewDataBinding included = toolbarBinding2;
                    if (included != null) {
                        included.i = binding;
                    }
                    ((CoordinatorLayout) bindings[0]).setTag(null);
                    ((AppBarLayout) bindings[1]).setTag(null);
                    binding.m(view);
                    binding.g();
                    return binding;
                }
            // activity_pin_code builds PinCodeActivityBinding from the view alone. The next index,
            // 32, builds its elements in full.
            case 31:
                if (!"layout/activity_pin_code_0".equals(tag)) {
                    String message = "The tag for activity_pin_code is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new PinCodeActivityBinding(view);
            // activity_pin_code_settings uses LoadingSwitchBinding.sViewsWithIds with a count of
            // 8. The constructor gets the image at 1, the text at 5, the LoadingView at 6, the
            // Group at 7 and the switch at 3. Element 0, a ConstraintLayout, is the only view
            // whose tag is cleared.
            case 32:
                {
                    if (!"layout/activity_pin_code_settings_0".equals(tag)) {
                        String message = "The tag for activity_pin_code_settings is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object ids = LoadingSwitchBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.i(view, 8, null, LoadingSwitchBinding.sViewsWithIds);
                    ImageView imageView1 = (ImageView) bindings[1];
                    TextView textView5 = (TextView) bindings[5];
                    LoadingView loading6 = (LoadingView) bindings[6];
                    TextView textView4 = (TextView) bindings[4];
                    Group group7 = (Group) bindings[7];
                    SwitchMaterial switch3 = (SwitchMaterial) bindings[3];
                    TextView textView2 = (TextView) bindings[2];
                    LoadingSwitchBinding binding = new LoadingSwitchBinding(null, view, imageView1, textView5, loading6,
                            group7, switch3);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.m(view);
                    binding.g();
                    return binding;
                }
            // activity_pin_password uses ImageFormBinding.sViewsWithIds with a count of 7. Element
            // 4 is cast to a plain EditText, not a Material text field, so a layout using
            // TextInputEditText there would still pass the cast, because it extends EditText. The
            // constructor takes elements 1, 4, 6 and 5.
            case 33:
                {
                    if (!"layout/activity_pin_password_0".equals(tag)) {
                        String message = "The tag for activity_pin_password is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object ids = ImageFormBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.i(view, 7, null, ImageFormBinding.sViewsWithIds);
                    ImageView imageView1 = (ImageView) bindings[1];
                    TextView textView3 = (TextView) bindings[3];
                    EditText editText4 = (EditText) bindings[4];
                    LoadingView loading6 = (LoadingView) bindings[6];
                    MaterialButton button5 = (MaterialButton) bindings[5];
                    TextView textView2 = (TextView) bindings[2];
                    ImageFormBinding binding = new ImageFormBinding(null, view, imageView1, editText4, loading6, button5);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.m(view);
                    binding.g();
                    return binding;
                }
            // activity_profile_info builds ProfileEditBindingImpl through its view-only
            // constructor, like the other one-argument cases, even though its name ends in Impl.
            case 34:
                if (!"layout/activity_profile_info_0".equals(tag)) {
                    String message = "The tag for activity_profile_info is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new ProfileEditBindingImpl(view);
            // activity_promo_code uses PromotionBinding3.viewIndexes with a count of 6. Element 4
            // must be an AppCompatButton but element 5 only a Button, so the two casts accept
            // different sets of widgets. textView1's tag is cleared first, then the root
            // ConstraintLayout's.
            case 35:
                {
                    if (!"layout/activity_promo_code_0".equals(tag)) {
                        String message = "The tag for activity_promo_code is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object ids = PromotionBinding3.viewIndexes;
                    Object[] bindings = ViewDataBinding.i(view, 6, null, PromotionBinding3.viewIndexes);
                    AppCompatButton button4 = (AppCompatButton) bindings[4];
                    Button button5 = (Button) bindings[5];
                    TextView textView1 = (TextView) bindings[1];
                    TextView textView2 = (TextView) bindings[2];
                    TextView textView3 = (TextView) bindings[3];
                    PromotionBinding3 binding = new PromotionBinding3(null, view, button4, button5, textView1);
                    binding.dirtyFlags = -1L;
                    textView1.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.m(view);
                    binding.g();
                    return binding;
                }
            // activity_promo_qr_code uses PromotionBinding4.sViewsWithIds with a count of 7, with
            // images at 4 and 5 and a Button at 6. Here the root's tag is cleared before
            // textView1's, the reverse of case 35. Both are set to null before m runs.
            case 36:
                {
                    if (!"layout/activity_promo_qr_code_0".equals(tag)) {
                        String message = "The tag for activity_promo_qr_code is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object ids = PromotionBinding4.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.i(view, 7, null, PromotionBinding4.sViewsWithIds);
                    ImageView imageView4 = (ImageView) bindings[4];
                    Button button6 = (Button) bindings[6];
                    TextView textView1 = (TextView) bindings[1];
                    ImageView imageView5 = (ImageView) bindings[5];
                    TextView textView2 = (TextView) bindings[2];
                    TextView textView3 = (TextView) bindings[3];
                    PromotionBinding4 binding = new PromotionBinding4(null, view, imageView4, button6, textView1,
                            imageView5);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    textView1.setTag(null);
                    binding.m(view);
                    binding.g();
                    return binding;
                }
            // activity_property_detail passes a count of 17, one more than index 16, which must be
            // the app's MovableFloatingActionButton. Element 9 is an AutoScrollViewPager, 10 a
            // CirclePageIndicator and 13 a TabLayout. The constructor takes fourteen elements. The
            // tags of the six TextViews 1 to 6 and of the root FrameLayout are cleared; the other
            // elements keep theirs.
            case 37:
                {
                    if (!"layout/activity_property_detail_0".equals(tag)) {
                        String message = "The tag for activity_property_detail is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object ids = PropertyDetailBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.i(view, 17, null, PropertyDetailBinding.sViewsWithIds);
                    TextView textView3 = (TextView) bindings[3];
                    ImageView imageView11 = (ImageView) bindings[11];
                    MovableFloatingActionButton fab16 = (MovableFloatingActionButton) bindings[16];
                    AppBarLayout appBar7 = (AppBarLayout) bindings[7];
                    TextView textView6 = (TextView) bindings[6];
                    CirclePageIndicator indicator10 = (CirclePageIndicator) bindings[10];
                    TextView textView2 = (TextView) bindings[2];
                    FrameLayout frame15 = (FrameLayout) bindings[15];
                    RecyclerView recycler14 = (RecyclerView) bindings[14];
                    ImageView imageView12 = (ImageView) bindings[12];
                    TabLayout tabs13 = (TabLayout) bindings[13];
                    TextView textView4 = (TextView) bindings[4];
                    TextView textView1 = (TextView) bindings[1];
                    TextView textView5 = (TextView) bindings[5];
                    AutoScrollViewPager pager9 = (AutoScrollViewPager) bindings[9];
                    FrameLayout frame8 = (FrameLayout) bindings[8];
                    PropertyDetailBinding binding = new PropertyDetailBinding(null, view, textView3, imageView11,
                            textView6, indicator10, textView2, frame15, recycler14, imageView12, tabs13, textView4,
                            textView1, textView5, pager9);
                    binding.mDirtyFlags = -1L;
                    textView1.setTag(null);
                    textView2.setTag(null);
                    ((FrameLayout) bindings[0]).setTag(null);
                    textView3.setTag(null);
                    textView4.setTag(null);
                    textView5.setTag(null);
                    textView6.setTag(null);
                    binding.m(view);
                    binding.g();
                    return binding;
                }
            // activity_property_faq uses DetailCardsBinding's include and id tables with a count
            // of 8. Unlike case 21, the AppBarLayout at 1 is passed to the constructor and its tag
            // is cleared through the local reference. The root at 0 is a ConstraintLayout, not a
            // CoordinatorLayout. Three MaterialCardView elements, 4 to 6, share a type, so their
            // order in the call must follow the constructor.
            case 38:
                {
                    if (!"layout/activity_property_faq_0".equals(tag)) {
                        String message = "The tag for activity_property_faq is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = DetailCardsBinding.sIncludes;
                    Object[] bindings = ViewDataBinding.i(view, 8, DetailCardsBinding.sIncludes, DetailCardsBinding.sViewsWithIds);
                    ToolbarBinding toolbarBinding2 = (ToolbarBinding) bindings[2];
                    AppBarLayout appBar1 = (AppBarLayout) bindings[1];
                    MaterialCardView card4 = (MaterialCardView) bindings[4];
                    MaterialCardView card5 = (MaterialCardView) bindings[5];
                    MaterialCardView card6 = (MaterialCardView) bindings[6];
                    ProgressBar progress7 = (ProgressBar) bindings[7];
                    TextView textView3 = (TextView) bindings[3];
                    DetailCardsBinding binding = new DetailCardsBinding(null, view, toolbarBinding2, appBar1, card4,
                            card5, card6);
                    binding.mDirtyFlags = -1L;
                    ViewDataBinding included = toolbarBinding2;
                    if (included != null) {
                        included.i = binding;
                    }
                    appBar1.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.m(view);
                    binding.g();
                    return binding;
                }
            // activity_property_list uses ToolbarIncludeBinding's tables with a count of 4. The
            // constructor receives only the toolbar include from element 2, and the
            // CoordinatorLayout at 0 and the AppBarLayout at 1 have their tags cleared inline.
            case 39:
                {
                    if (!"layout/activity_property_list_0".equals(tag)) {
                        String message = "The tag for activity_property_list is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = ToolbarIncludeBinding.includes;
                    Object[] bindings = ViewDataBinding.i(view, 4, ToolbarIncludeBinding.includes, ToolbarIncludeBinding.viewIdMap);
                    ToolbarBinding toolbarBinding2 = (ToolbarBinding) bindings[2];
                    FrameLayout frame3 = (FrameLayout) bindings[3];
                    ToolbarIncludeBinding binding = new ToolbarIncludeBinding(null, view, toolbarBinding2);
                    binding.dirtyFlags = -1L;
                    ViewDataBinding included = toolbarBinding2;
                    if (included != null) {
                        included.i = binding;
                    }
                    ((CoordinatorLayout) bindings[0]).setTag(null);
                    ((AppBarLayout) bindings[1]).setTag(null);
                    binding.m(view);
                    binding.g();
                    return binding;
                }
            // activity_property_preference uses ListContainerToolbarBinding's tables with a count
            // of 5. Besides the toolbar include, the constructor gets the FrameLayout at 4 and
            // then the RecyclerView at 3, which is not index order.
            case 40:
                {
                    if (!"layout/activity_property_preference_0".equals(tag)) {
                        String message = "The tag for activity_property_preference is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = ListContainerToolbarBinding.includes;
                    Object[] bindings = ViewDataBinding.i(view, 5, ListContainerToolbarBinding.includes,
                            ListContainerToolbarBinding.viewIdMap);
                    ToolbarBinding toolbarBinding2 = (ToolbarBinding) bindings[2];
                    FrameLayout frame4 = (FrameLayout) bindings[4];
                    RecyclerView recycler3 = (RecyclerView) bindings[3];
                    ListContainerToolbarBinding binding = new ListContainerToolbarBinding(null, view, toolbarBinding2,
                            frame4, recycler3);
                    binding.dirtyFlags = -1L;
                    ViewDataBinding included = toolbarBinding2;
                    if (included != null) {
                        included.i = binding;
                    }
                    ((CoordinatorLayout) bindings[0]).setTag(null);
                    ((AppBarLayout) bindings[1]).setTag(null);
                    binding.m(view);
                    binding.g();
                    return binding;
                }
            // activity_register_event passes a count of 24 for indices 0 to 23. Three app InDec
            // widgets (6, 17, 19), a CheckBox (20), a Guideline (15) and two EditTexts (1, 2) are
            // cast. The constructor takes sixteen elements. Seven tags are cleared: the two
            // EditTexts, texts 3 to 5, the root CoordinatorLayout and counter6.
            case 41:
                {
                    if (!"layout/activity_register_event_0".equals(tag)) {
                        String message = "The tag for activity_register_event is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object ids = EventDetailBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.i(view, 24, null, EventDetailBinding.sViewsWithIds);
                    TextView textView16 = (TextView) bindings[16];
                    CheckBox checkBox20 = (CheckBox) bindings[20];
                    TextView textView18 = (TextView) bindings[18];
                    ImageView imageView9 = (ImageView) bindings[9];
                    ConstraintLayout layout7 = (ConstraintLayout) bindings[7];
                    TextView textView12 = (TextView) bindings[12];
                    Guideline guideline15 = (Guideline) bindings[15];
                    InDec counter17 = (InDec) bindings[17];
                    InDec counter19 = (InDec) bindings[19];
                    InDec counter6 = (InDec) bindings[6];
                    TextView textView3 = (TextView) bindings[3];
                    EditText editText1 = (EditText) bindings[1];
                    TextView textView4 = (TextView) bindings[4];
                    EditText editText2 = (EditText) bindings[2];
                    TextView textView10 = (TextView) bindings[10];
                    TextView textView14 = (TextView) bindings[14];
                    FrameLayout frame23 = (FrameLayout) bindings[23];
                    AppCompatButton button22 = (AppCompatButton) bindings[22];
                    TextView textView21 = (TextView) bindings[21];
                    TextView textView13 = (TextView) bindings[13];
                    TextView textView8 = (TextView) bindings[8];
                    TextView textView5 = (TextView) bindings[5];
                    TextView textView11 = (TextView) bindings[11];
                    EventDetailBinding binding = new EventDetailBinding(null, view, checkBox20, imageView9, layout7,
                            counter17, counter19, counter6, textView3, editText1, textView4, editText2, frame23,
                            button22, textView21, textView5);
                    // The delegate gets the integer 22 and the finished binding, so it can only be
                    // created after the constructor returns. It is stored before the flags word
                    // and before m and g, so the field is already non-null when they run. Cases
                    // 101 and 125 build the same delegate type with 23 and 24.
                    binding.mEventListener = new TypedDelegate(22, binding);
                    binding.mDirtyFlags = -1L;
                    editText1.setTag(null);
                    editText2.setTag(null);
                    textView3.setTag(null);
                    textView4.setTag(null);
                    textView5.setTag(null);
                    ((CoordinatorLayout) bindings[0]).setTag(null);
                    counter6.setTag(null);
                    binding.m(view);
                    binding.g();
                    return binding;
                }
            // activity_register_show_event uses EventTicketBinding.viewIds with a count of 27 for
            // indices 0 to 26. InDec widgets sit at 4, 18 and 20, a CheckBox at 22 and a
            // MaterialButton at 25. Unlike case 41, no TypedDelegate is attached. The tags cleared
            // are texts 1, 2, 3, 5 and 6, counter4 and the root FrameLayout.
            case 42:
                {
                    if (!"layout/activity_register_show_event_0".equals(tag)) {
                        String message = "The tag for activity_register_show_event is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object ids = EventTicketBinding.viewIds;
                    Object[] bindings = ViewDataBinding.i(view, 27, null, EventTicketBinding.viewIds);
                    CheckBox checkBox22 = (CheckBox) bindings[22];
                    ImageView imageView9 = (ImageView) bindings[9];
                    ConstraintLayout layout7 = (ConstraintLayout) bindings[7];
                    Guideline guideline16 = (Guideline) bindings[16];
                    InDec counter18 = (InDec) bindings[18];
                    InDec counter20 = (InDec) bindings[20];
                    InDec counter4 = (InDec) bindings[4];
                    TextView textView1 = (TextView) bindings[1];
                    TextView textView14 = (TextView) bindings[14];
                    TextView textView12 = (TextView) bindings[12];
                    TextView textView10 = (TextView) bindings[10];
                    FrameLayout frame26 = (FrameLayout) bindings[26];
                    MaterialButton button25 = (MaterialButton) bindings[25];
                    TextView textView24 = (TextView) bindings[24];
                    TextView textView23 = (TextView) bindings[23];
                    TextView textView13 = (TextView) bindings[13];
                    TextView textView8 = (TextView) bindings[8];
                    TextView textView17 = (TextView) bindings[17];
                    TextView textView19 = (TextView) bindings[19];
                    TextView textView15 = (TextView) bindings[15];
                    TextView textView5 = (TextView) bindings[5];
                    TextView textView21 = (TextView) bindings[21];
                    TextView textView2 = (TextView) bindings[2];
                    TextView textView3 = (TextView) bindings[3];
                    TextView textView6 = (TextView) bindings[6];
                    TextView textView11 = (TextView) bindings[11];
                    EventTicketBinding binding = new EventTicketBinding(null, view, checkBox22, imageView9, layout7,
                            counter18, counter20, counter4, textView1, textView14, textView12, frame26, button25,
                            textView23, textView19, textView5, textView2, textView3, textView6);
                    binding.dirtyFlags = -1L;
                    textView1.setTag(null);
                    textView2.setTag(null);
                    ((FrameLayout) bindings[0]).setTag(null);
                    textView3.setTag(null);
                    counter4.setTag(null);
                    textView5.setTag(null);
                    textView6.setTag(null);
                    binding.m(view);
                    binding.g();
                    return binding;
                }
            // activity_reward_detail builds PromotionDetailBinding from the view alone; the tag
            // check is the only work done here.
            case 43:
                if (!"layout/activity_reward_detail_0".equals(tag)) {
                    String message = "The tag for activity_reward_detail is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new PromotionDetailBinding(view);
            // activity_reward_promotion_listing uses ActionBarListBinding's tables with a count of
            // 7. The constructor takes the toolbar include, the AppBarLayout at 1, the
            // RecyclerView at 5 and the SwipeRefreshLayout at 4. As in case 38, the AppBarLayout's
            // tag is cleared through its local reference and the root is a ConstraintLayout.
            case 44:
                {
                    if (!"layout/activity_reward_promotion_listing_0".equals(tag)) {
                        String message = "The tag for activity_reward_promotion_listing is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = ActionBarListBinding.sIncludes;
                    Object[] bindings = ViewDataBinding.i(view, 7, ActionBarListBinding.sIncludes, ActionBarListBinding.sViewsWithIds);
                    ToolbarBinding toolbarBinding2 = (ToolbarBinding) bindings[2];
                    AppBarLayout appBar1 = (AppBarLayout) bindings[1];
                    FrameLayout frame6 = (FrameLayout) bindings[6];
                    RecyclerView recycler5 = (RecyclerView) bindings[5];
                    SwipeRefreshLayout refresh4 = (SwipeRefreshLayout) bindings[4];
                    TextView textView3 = (TextView) bindings[3];
                    ActionBarListBinding binding = new ActionBarListBinding(null, view, toolbarBinding2, appBar1,
                            recycler5, refresh4);
                    binding.dirtyFlags = -1L;
                    ViewDataBinding included = toolbarBinding2;
                    if (included != null) {
                        included.i = binding;
                    }
                    appBar1.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.m(view);
                    binding.g();
                    return binding;
                }
            // activity_security_authentication uses LoadingDetailBinding.viewIds with a count of
            // 10. Two Group helpers at 7 and 8 and two TextViews at 3 and 5 are passed, each pair
            // in index order. The LoadingView at 9 and the image at 1 complete the six constructor
            // arguments.
            case 45:
                {
                    if (!"layout/activity_security_authentication_0".equals(tag)) {
                        String message = "The tag for activity_security_authentication is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object ids = LoadingDetailBinding.viewIds;
                    Object[] bindings = ViewDataBinding.i(view, 10, null, LoadingDetailBinding.viewIds);
                    ImageView imageView1 = (ImageView) bindings[1];
                    View divider4 = (View) bindings[4];
                    View divider6 = (View) bindings[6];
                    LoadingView loading9 = (LoadingView) bindings[9];
                    TextView textView3 = (TextView) bindings[3];
                    Group group7 = (Group) bindings[7];
                    TextView textView5 = (TextView) bindings[5];
                    Group group8 = (Group) bindings[8];
                    TextView textView2 = (TextView) bindings[2];
                    LoadingDetailBinding binding = new LoadingDetailBinding(null, view, imageView1, loading9, textView3,
                            group7, textView5, group8);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.m(view);
                    binding.g();
                    return binding;
                }
            // activity_show_details builds ShowDetailBinding2; item_filtered_show at index 120
            // builds ShowDetailBinding3. Only the view is passed in either case.
            case 46:
                if (!"layout/activity_show_details_0".equals(tag)) {
                    String message = "The tag for activity_show_details is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new ShowDetailBinding2(view);
            // activity_sign_up uses FormBinding2's tables with a count of 22, one more than the
            // FrameLayout at 21. It casts five TextInputLayouts and five TextInputEditTexts. The
            // constructor gets five of the edit texts in the order 19, 11, 13, 8, 17; they share a
            // type, so a swap would compile and then bind the wrong fields.
            case 47:
                {
                    if (!"layout/activity_sign_up_0".equals(tag)) {
                        String message = "The tag for activity_sign_up is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = FormBinding2.sIncludes;
                    Object[] bindings = ViewDataBinding.i(view, 22, FormBinding2.sIncludes, FormBinding2.sViewsWithIds);
                    ToolbarBinding toolbarBinding2 = (ToolbarBinding) bindings[2];
                    TextInputLayout inputLayout18 = (TextInputLayout) bindings[18];
                    TextInputLayout inputLayout10 = (TextInputLayout) bindings[10];
                    ConstraintLayout layout3 = (ConstraintLayout) bindings[3];
                    TextInputLayout inputLayout12 = (TextInputLayout) bindings[12];
                    TextView textView15 = (TextView) bindings[15];
                    TextInputEditText editText19 = (TextInputEditText) bindings[19];
                    TextInputEditText editText11 = (TextInputEditText) bindings[11];
                    TextInputEditText editText13 = (TextInputEditText) bindings[13];
                    TextInputEditText editText8 = (TextInputEditText) bindings[8];
                    TextInputEditText editText17 = (TextInputEditText) bindings[17];
                    TextView textView9 = (TextView) bindings[9];
                    TextView textView6 = (TextView) bindings[6];
                    TextView textView14 = (TextView) bindings[14];
                    ImageView imageView4 = (ImageView) bindings[4];
                    TextInputLayout inputLayout7 = (TextInputLayout) bindings[7];
                    TextInputLayout inputLayout16 = (TextInputLayout) bindings[16];
                    FrameLayout frame21 = (FrameLayout) bindings[21];
                    AppCompatButton button20 = (AppCompatButton) bindings[20];
                    TextView textView5 = (TextView) bindings[5];
                    FormBinding2 binding = new FormBinding2(null, view, toolbarBinding2, layout3, textView15,
                            editText19, editText11, editText13, editText8, editText17, textView9, textView6,
                            textView14, frame21, button20);
                    binding.mDirtyFlags = -1L;
                    ViewDataBinding included = toolbarBinding2;
                    if (included != null) {
                        included.i = binding;
                    }
                    ((CoordinatorLayout) bindings[0]).setTag(null);
                    ((AppBarLayout) bindings[1]).setTag(null);
                    binding.m(view);
                    binding.g();
                    return binding;
                }
            // activity_site_progress_photos has its include at element 1, cast to
            // TextOnlyBaseBinding, not at 2 as in the toolbar cases. The root's tag is cleared
            // before the include is linked to the outer binding, the reverse of case 21. Both
            // steps finish before m runs.
            case 48:
                {
                    if (!"layout/activity_site_progress_photos_0".equals(tag)) {
                        String message = "The tag for activity_site_progress_photos is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = SiteProgressBinding.sIncludes;
                    Object[] bindings = ViewDataBinding.i(view, 5, SiteProgressBinding.sIncludes, SiteProgressBinding.sViewsWithIds);
                    ImageView imageView2 = (ImageView) bindings[2];
                    LoadingView loading4 = (LoadingView) bindings[4];
                    RecyclerView recycler3 = (RecyclerView) bindings[3];
                    TextOnlyBaseBinding headerBinding1 = (TextOnlyBaseBinding) bindings[1];
                    SiteProgressBinding binding = new SiteProgressBinding(null, view, imageView2, loading4, recycler3,
                            headerBinding1);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    ViewDataBinding included = headerBinding1;
                    if (included != null) {
                        included.i = binding;
                    }
                    binding.m(view);
                    binding.g();
                    return binding;
                }
            // activity_splash_screen reads two elements, but ProgressBinding's constructor gets 0
            // and null in place of any element, so the image at 1 is only type-checked by its
            // cast. The flags word and tag clearing follow as in the other cases.
            case 49:
                {
                    if (!"layout/activity_splash_screen_0".equals(tag)) {
                        String message = "The tag for activity_splash_screen is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object ids = ProgressBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.i(view, 2, null, ProgressBinding.sViewsWithIds);
                    ImageView imageView1 = (ImageView) bindings[1];
                    ProgressBinding binding = new ProgressBinding(0, view, null);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.m(view);
                    binding.g();
                    return binding;
                }
            // activity_statement_account uses CardProgressBinding.viewIds with a count of 4.
            // Element 2 must be a RoundCornerProgressBar from the akexorcist library and element 3
            // a WebView. The root is a LinearLayout.
            case 50:
                {
                    if (!"layout/activity_statement_account_0".equals(tag)) {
                        String message = "The tag for activity_statement_account is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object ids = CardProgressBinding.viewIds;
                    Object[] bindings = ViewDataBinding.i(view, 4, null, CardProgressBinding.viewIds);
                    ImageView imageView1 = (ImageView) bindings[1];
                    RoundCornerProgressBar progress2 = (RoundCornerProgressBar) bindings[2];
                    WebView web3 = (WebView) bindings[3];
                    CardProgressBinding binding = new CardProgressBinding(null, view, imageView1, progress2, web3);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.m(view);
                    binding.g();
                    return binding;
                }
            // Any index outside 1 to 50 reaches this branch and returns null. getDataBinder only
            // sends indices from 1 to 50 here, so null can only come back when the method is
            // called directly.
            default:
                return null;
        }
    }

    /**
     * Builds the binding for indices 51 to 100, with the same rules as createBindingGroupOne: the
     * argument is the lookup index, the tag is checked per case, and any other index returns null.
     */
    public static ViewDataBinding createBindingGroupTwo(int layoutId, View view, Object tag) {
        switch (layoutId) {
            // activity_submit_my_details_property builds SwitchableBinding with a trailing 0 and
            // the FrameLayout from element 0. Case 173 builds the same class with a trailing 1 and
            // a TextView. The integer and the view type must go together, because the tag clearing
            // below casts contentView according to the case.
            case 51:
                {
                    if (!"layout/activity_submit_my_details_property_0".equals(tag)) {
                        String message = "The tag for activity_submit_my_details_property is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    FrameLayout frame0 = (FrameLayout) ViewDataBinding.i(view, 1, null, null)[0];
                    SwitchableBinding binding = new SwitchableBinding(null, view, frame0, 0);
                    binding.dirtyFlags = -1L;
                    ((FrameLayout) binding.contentView).setTag(null);
                    binding.m(view);
                    binding.g();
                    return binding;
                }
            // activity_survey builds FrameRecyclerBinding from the view alone.
            case 52:
                if (!"layout/activity_survey_0".equals(tag)) {
                    String message = "The tag for activity_survey is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new FrameRecyclerBinding(view);
            // activity_verification_code builds ProfileFormBinding, which is unrelated to
            // ProfileBinding in case 27 apart from its name. Only the view is passed.
            case 53:
                if (!"layout/activity_verification_code_0".equals(tag)) {
                    String message = "The tag for activity_verification_code is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new ProfileFormBinding(view);
            // activity_verification_my_property builds RecyclerListBinding from the view alone.
            case 54:
                if (!"layout/activity_verification_my_property_0".equals(tag)) {
                    String message = "The tag for activity_verification_my_property is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new RecyclerListBinding(view);
            // activity_web_information uses WebPageBinding.sViewsWithIds with a count of 6.
            // Element 1 is the appcompat Toolbar rather than an included toolbar binding. The
            // constructor gets the ProgressBar at 5, the texts at 2 and 3 and the WebView at 4.
            case 55:
                {
                    if (!"layout/activity_web_information_0".equals(tag)) {
                        String message = "The tag for activity_web_information is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object ids = WebPageBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.i(view, 6, null, WebPageBinding.sViewsWithIds);
                    Toolbar toolbar1 = (Toolbar) bindings[1];
                    ProgressBar progress5 = (ProgressBar) bindings[5];
                    TextView textView2 = (TextView) bindings[2];
                    TextView textView3 = (TextView) bindings[3];
                    WebView web4 = (WebView) bindings[4];
                    WebPageBinding binding = new WebPageBinding(null, view, progress5, textView2, textView3, web4);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.m(view);
                    binding.g();
                    return binding;
                }
            // activity_youtube_view has only two elements. Element 0 is the root LinearLayout,
            // passed to the constructor and cleared directly, and element 1 must be a
            // YouTubePlayerView from the androidyoutubeplayer library.
            case 56:
                {
                    if (!"layout/activity_youtube_view_0".equals(tag)) {
                        String message = "The tag for activity_youtube_view is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object ids = VideoPlayerBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.i(view, 2, null, VideoPlayerBinding.sViewsWithIds);
                    LinearLayout linear0 = (LinearLayout) bindings[0];
                    YouTubePlayerView player1 = (YouTubePlayerView) bindings[1];
                    VideoPlayerBinding binding = new VideoPlayerBinding(null, view, linear0, player1);
                    binding.mDirtyFlags = -1L;
                    linear0.setTag(null);
                    binding.m(view);
                    binding.g();
                    return binding;
                }
            // dialog_account_delete uses ButtonRowBinding.IDS_TO_INDEX with a count of 7; its root
            // at 0 is a CardView. The constructor takes only the TextView at 5 and the plain
            // Button at 6. The other elements are still cast, so a type change in the layout at
            // indices 1 to 4 still throws ClassCastException here.
            case 57:
                {
                    if (!"layout/dialog_account_delete_0".equals(tag)) {
                        String message = "The tag for dialog_account_delete is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object ids = ButtonRowBinding.IDS_TO_INDEX;
                    Object[] bindings = ViewDataBinding.i(view, 7, null, ButtonRowBinding.IDS_TO_INDEX);
                    LinearLayout linear4 = (LinearLayout) bindings[4];
                    View divider2 = (View) bindings[2];
                    TextView textView5 = (TextView) bindings[5];
                    TextView textView3 = (TextView) bindings[3];
                    TextView textView1 = (TextView) bindings[1];
                    Button button6 = (Button) bindings[6];
                    ButtonRowBinding binding = new ButtonRowBinding(null, view, textView5, button6);
                    binding.dirtyFlags = -1L;
                    ((CardView) bindings[0]).setTag(null);
                    binding.m(view);
                    binding.g();
                    return binding;
                }
            // dialog_add_event uses ButtonBarBinding2.sViewsWithIds with a count of 6. The
            // constructor takes button5 before button4. Both are AppCompatButton, so the compiler
            // cannot catch a swap.
            case 58:
                {
                    if (!"layout/dialog_add_event_0".equals(tag)) {
                        String message = "The tag for dialog_add_event is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object ids = ButtonBarBinding2.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.i(view, 6, null, ButtonBarBinding2.sViewsWithIds);
                    AppCompatButton button5 = (AppCompatButton) bindings[5];
                    AppCompatButton button4 = (AppCompatButton) bindings[4];
                    View divider3 = (View) bindings[3];
                    TextView textView1 = (TextView) bindings[1];
                    TextView textView2 = (TextView) bindings[2];
                    ButtonBarBinding2 binding = new ButtonBarBinding2(null, view, button5, button4);
                    binding.mDirtyFlags = -1L;
                    ((CardView) bindings[0]).setTag(null);
                    binding.m(view);
                    binding.g();
                    return binding;
                }
            // dialog_adhoc_survey uses WebPageBinding2.sViewsWithIds with a count of 4. The
            // element order is image 1, WebView 2, ProgressBar 3, but the constructor takes the
            // image, the ProgressBar and then the WebView.
            case 59:
                {
                    if (!"layout/dialog_adhoc_survey_0".equals(tag)) {
                        String message = "The tag for dialog_adhoc_survey is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object ids = WebPageBinding2.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.i(view, 4, null, WebPageBinding2.sViewsWithIds);
                    ImageView imageView1 = (ImageView) bindings[1];
                    ProgressBar progress3 = (ProgressBar) bindings[3];
                    WebView web2 = (WebView) bindings[2];
                    WebPageBinding2 binding = new WebPageBinding2(null, view, imageView1, progress3, web2);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.m(view);
                    binding.g();
                    return binding;
                }
            // dialog_biometric_faceid reads two elements, but SingleViewBinding2 is built with 0
            // and null rather than the TextView at 1, the same constructor shape as
            // ProgressBinding in case 49.
            case 60:
                {
                    if (!"layout/dialog_biometric_faceid_0".equals(tag)) {
                        String message = "The tag for dialog_biometric_faceid is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object ids = SingleViewBinding2.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.i(view, 2, null, SingleViewBinding2.sViewsWithIds);
                    TextView textView1 = (TextView) bindings[1];
                    SingleViewBinding2 binding = new SingleViewBinding2(0, view, null);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.m(view);
                    binding.g();
                    return binding;
                }
            // dialog_biometric_option uses SummaryBinding.viewIndexes with a count of 4. The three
            // TextViews go to the constructor in the order 3, 1, 2, and the root CardView at 0 has
            // its tag cleared.
            case 61:
                {
                    if (!"layout/dialog_biometric_option_0".equals(tag)) {
                        String message = "The tag for dialog_biometric_option is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object ids = SummaryBinding.viewIndexes;
                    Object[] bindings = ViewDataBinding.i(view, 4, null, SummaryBinding.viewIndexes);
                    TextView textView3 = (TextView) bindings[3];
                    TextView textView1 = (TextView) bindings[1];
                    TextView textView2 = (TextView) bindings[2];
                    SummaryBinding binding = new SummaryBinding(null, view, textView3, textView1, textView2);
                    binding.dirtyFlags = -1L;
                    ((CardView) bindings[0]).setTag(null);
                    binding.m(view);
                    binding.g();
                    return binding;
                }
            // dialog_biometric_successfully has the same element shape as case 60, a LinearLayout
            // root and a TextView at 1. TitleBinding2's constructor receives that TextView, where
            // case 60 passes null.
            case 62:
                {
                    if (!"layout/dialog_biometric_successfully_0".equals(tag)) {
                        String message = "The tag for dialog_biometric_successfully is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object ids = TitleBinding2.viewIndexes;
                    Object[] bindings = ViewDataBinding.i(view, 2, null, TitleBinding2.viewIndexes);
                    TextView textView1 = (TextView) bindings[1];
                    TitleBinding2 binding = new TitleBinding2(null, view, textView1);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.m(view);
                    binding.g();
                    return binding;
                }
            // dialog_booking_appointment_success uses ContactBinding.sViewsWithIds with a count of
            // 5. The root at 0 is a MaterialCardView, not a CardView. The constructor takes the
            // MaterialButton at 4 and the texts at 3 and 1.
            case 63:
                {
                    if (!"layout/dialog_booking_appointment_success_0".equals(tag)) {
                        String message = "The tag for dialog_booking_appointment_success is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object ids = ContactBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.i(view, 5, null, ContactBinding.sViewsWithIds);
                    MaterialButton button4 = (MaterialButton) bindings[4];
                    TextView textView3 = (TextView) bindings[3];
                    TextView textView1 = (TextView) bindings[1];
                    View divider2 = (View) bindings[2];
                    ContactBinding binding = new ContactBinding(null, view, button4, textView3, textView1);
                    binding.mDirtyFlags = -1L;
                    ((MaterialCardView) bindings[0]).setTag(null);
                    binding.m(view);
                    binding.g();
                    return binding;
                }
            // dialog_cant_attend_show reads seven elements, yet EmptyStateBinding2 gets 0 and
            // null. The casts still check the image, two texts, a divider and two AppCompatButtons
            // before construction.
            case 64:
                {
                    if (!"layout/dialog_cant_attend_show_0".equals(tag)) {
                        String message = "The tag for dialog_cant_attend_show is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object ids = EmptyStateBinding2.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.i(view, 7, null, EmptyStateBinding2.sViewsWithIds);
                    ImageView imageView1 = (ImageView) bindings[1];
                    View divider4 = (View) bindings[4];
                    AppCompatButton button5 = (AppCompatButton) bindings[5];
                    TextView textView2 = (TextView) bindings[2];
                    TextView textView3 = (TextView) bindings[3];
                    AppCompatButton button6 = (AppCompatButton) bindings[6];
                    EmptyStateBinding2 binding = new EmptyStateBinding2(0, view, null);
                    binding.mDirtyFlags = -1L;
                    ((CardView) bindings[0]).setTag(null);
                    binding.m(view);
                    binding.g();
                    return binding;
                }
            // dialog_confirmation_redeem_voucher uses ButtonBinding7.VIEW_IDS with a count of 5.
            // Only the AppCompatButton at 4 reaches the constructor, and the root CardView's tag
            // is cleared.
            case 65:
                {
                    if (!"layout/dialog_confirmation_redeem_voucher_0".equals(tag)) {
                        String message = "The tag for dialog_confirmation_redeem_voucher is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object ids = ButtonBinding7.VIEW_IDS;
                    Object[] bindings = ViewDataBinding.i(view, 5, null, ButtonBinding7.VIEW_IDS);
                    View divider3 = (View) bindings[3];
                    AppCompatButton button4 = (AppCompatButton) bindings[4];
                    TextView textView1 = (TextView) bindings[1];
                    TextView textView2 = (TextView) bindings[2];
                    ButtonBinding7 binding = new ButtonBinding7(null, view, button4);
                    binding.dirtyFlags = -1L;
                    ((CardView) bindings[0]).setTag(null);
                    binding.m(view);
                    binding.g();
                    return binding;
                }
            // dialog_confirmation_use_voucher uses ConfirmDialogBinding.viewIdMap with a count of
            // 6. It passes both AppCompatButtons, 4 and 5 in index order, and the title TextView
            // at 1.
            case 66:
                {
                    if (!"layout/dialog_confirmation_use_voucher_0".equals(tag)) {
                        String message = "The tag for dialog_confirmation_use_voucher is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object ids = ConfirmDialogBinding.viewIdMap;
                    Object[] bindings = ViewDataBinding.i(view, 6, null, ConfirmDialogBinding.viewIdMap);
                    AppCompatButton button4 = (AppCompatButton) bindings[4];
                    AppCompatButton button5 = (AppCompatButton) bindings[5];
                    View divider3 = (View) bindings[3];
                    TextView textView1 = (TextView) bindings[1];
                    TextView textView2 = (TextView) bindings[2];
                    ConfirmDialogBinding binding = new ConfirmDialogBinding(null, view, button4, button5, textView1);
                    binding.dirtyFlags = -1L;
                    ((CardView) bindings[0]).setTag(null);
                    binding.m(view);
                    binding.g();
                    return binding;
                }
            // dialog_deleted_account has three elements: a CardView root, a TextView at 1 and a
            // plain Button at 2, which alone goes to SingleButtonBinding.
            case 67:
                {
                    if (!"layout/dialog_deleted_account_0".equals(tag)) {
                        String message = "The tag for dialog_deleted_account is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object ids = SingleButtonBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.i(view, 3, null, SingleButtonBinding.sViewsWithIds);
                    Button button2 = (Button) bindings[2];
                    TextView textView1 = (TextView) bindings[1];
                    SingleButtonBinding binding = new SingleButtonBinding(null, view, button2);
                    binding.mDirtyFlags = -1L;
                    ((CardView) bindings[0]).setTag(null);
                    binding.m(view);
                    binding.g();
                    return binding;
                }
            // dialog_enquire_now uses ButtonGroupBinding.sViewsWithIds with a count of 9. The
            // constructor takes button7 before button6, with the image at 1, the text at 2 and the
            // FrameLayout at 8. The two AppCompatButtons share a type, so their order is not
            // checked by the compiler.
            case 68:
                {
                    if (!"layout/dialog_enquire_now_0".equals(tag)) {
                        String message = "The tag for dialog_enquire_now is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object ids = ButtonGroupBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.i(view, 9, null, ButtonGroupBinding.sViewsWithIds);
                    LinearLayout linear5 = (LinearLayout) bindings[5];
                    AppCompatButton button7 = (AppCompatButton) bindings[7];
                    ImageView imageView1 = (ImageView) bindings[1];
                    AppCompatButton button6 = (AppCompatButton) bindings[6];
                    View divider4 = (View) bindings[4];
                    TextView textView2 = (TextView) bindings[2];
                    TextView textView3 = (TextView) bindings[3];
                    FrameLayout frame8 = (FrameLayout) bindings[8];
                    ButtonGroupBinding binding = new ButtonGroupBinding(null, view, button7, imageView1, button6,
                            textView2, frame8);
                    binding.mDirtyFlags = -1L;
                    ((CardView) bindings[0]).setTag(null);
                    binding.m(view);
                    binding.g();
                    return binding;
                }
            // dialog_enquiry_result uses ActionButtonsBinding.sViewsWithIds with a count of 8. It
            // passes the image at 2, button7 then button6, the LinearLayout at 5 and the text at
            // 4. The CardView at 0 is only cleared.
            case 69:
                {
                    if (!"layout/dialog_enquiry_result_0".equals(tag)) {
                        String message = "The tag for dialog_enquiry_result is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object ids = ActionButtonsBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.i(view, 8, null, ActionButtonsBinding.sViewsWithIds);
                    ImageView imageView2 = (ImageView) bindings[2];
                    View divider3 = (View) bindings[3];
                    AppCompatButton button7 = (AppCompatButton) bindings[7];
                    AppCompatButton button6 = (AppCompatButton) bindings[6];
                    LinearLayout linear5 = (LinearLayout) bindings[5];
                    TextView textView4 = (TextView) bindings[4];
                    TextView textView1 = (TextView) bindings[1];
                    ActionButtonsBinding binding = new ActionButtonsBinding(null, view, imageView2, button7, button6,
                            linear5, textView4);
                    binding.dirtyFlags = -1L;
                    ((CardView) bindings[0]).setTag(null);
                    binding.m(view);
                    binding.g();
                    return binding;
                }
            // dialog_forgot_password has the button at element 1, ahead of the texts at 2 and 3,
            // with a divider at 4. Only that Button reaches ButtonOnlyBinding. Cases 76 and 82
            // repeat this exact element shape with other binding classes.
            case 70:
                {
                    if (!"layout/dialog_forgot_password_0".equals(tag)) {
                        String message = "The tag for dialog_forgot_password is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object ids = ButtonOnlyBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.i(view, 5, null, ButtonOnlyBinding.sViewsWithIds);
                    View divider4 = (View) bindings[4];
                    Button button1 = (Button) bindings[1];
                    TextView textView2 = (TextView) bindings[2];
                    TextView textView3 = (TextView) bindings[3];
                    ButtonOnlyBinding binding = new ButtonOnlyBinding(null, view, button1);
                    binding.dirtyFlags = -1L;
                    ((CardView) bindings[0]).setTag(null);
                    binding.m(view);
                    binding.g();
                    return binding;
                }
            // dialog_guest_mode_sign_up uses ButtonCardBinding.viewIds with a count of 4. The root
            // is a FrameLayout, not a CardView. The image at 2 and the MaterialButton at 3 go to
            // the constructor.
            case 71:
                {
                    if (!"layout/dialog_guest_mode_sign_up_0".equals(tag)) {
                        String message = "The tag for dialog_guest_mode_sign_up is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object ids = ButtonCardBinding.viewIds;
                    Object[] bindings = ViewDataBinding.i(view, 4, null, ButtonCardBinding.viewIds);
                    ImageView imageView2 = (ImageView) bindings[2];
                    MaterialButton button3 = (MaterialButton) bindings[3];
                    TextView textView1 = (TextView) bindings[1];
                    ButtonCardBinding binding = new ButtonCardBinding(null, view, imageView2, button3);
                    binding.dirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.m(view);
                    binding.g();
                    return binding;
                }
            // dialog_identity_list builds ClickableCardBinding from the view alone.
            case 72:
                if (!"layout/dialog_identity_list_0".equals(tag)) {
                    String message = "The tag for dialog_identity_list is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new ClickableCardBinding(view);
            // The literal has to keep this exact spelling, dialog_lead_sibmission, because it is
            // compared character for character with the view's tag. Count 15 covers indices 0 to
            // 14. ScrollFormBinding gets twelve arguments, including three plain EditTexts in the
            // order 10, 6, 8 and two AppCompatButtons, 13 and 14.
            case 73:
                {
                    if (!"layout/dialog_lead_sibmission_0".equals(tag)) {
                        String message = "The tag for dialog_lead_sibmission is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object ids = ScrollFormBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.i(view, 15, null, ScrollFormBinding.sViewsWithIds);
                    AppCompatButton button13 = (AppCompatButton) bindings[13];
                    ImageView imageView2 = (ImageView) bindings[2];
                    LinearLayout linear12 = (LinearLayout) bindings[12];
                    ScrollView scroll4 = (ScrollView) bindings[4];
                    View divider3 = (View) bindings[3];
                    TextView textView9 = (TextView) bindings[9];
                    EditText editText10 = (EditText) bindings[10];
                    EditText editText6 = (EditText) bindings[6];
                    EditText editText8 = (EditText) bindings[8];
                    TextView textView5 = (TextView) bindings[5];
                    TextView textView7 = (TextView) bindings[7];
                    FrameLayout frame11 = (FrameLayout) bindings[11];
                    AppCompatButton button14 = (AppCompatButton) bindings[14];
                    TextView textView1 = (TextView) bindings[1];
                    ScrollFormBinding binding = new ScrollFormBinding(null, view, button13, imageView2, linear12,
                            scroll4, editText10, editText6, editText8, frame11, button14, textView1);
                    binding.mDirtyFlags = -1L;
                    ((CardView) bindings[0]).setTag(null);
                    binding.m(view);
                    binding.g();
                    return binding;
                }
            // dialog_logout uses TopBarBinding.sViewsWithIds with a count of 8. Only the TextViews
            // at 6 and 7 reach the constructor; the texts at 1 and 2, the dividers and the
            // LinearLayout are only cast.
            case 74:
                {
                    if (!"layout/dialog_logout_0".equals(tag)) {
                        String message = "The tag for dialog_logout is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object ids = TopBarBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.i(view, 8, null, TopBarBinding.sViewsWithIds);
                    LinearLayout linear5 = (LinearLayout) bindings[5];
                    TextView textView6 = (TextView) bindings[6];
                    View divider3 = (View) bindings[3];
                    View divider4 = (View) bindings[4];
                    TextView textView7 = (TextView) bindings[7];
                    TextView textView1 = (TextView) bindings[1];
                    TextView textView2 = (TextView) bindings[2];
                    TopBarBinding binding = new TopBarBinding(null, view, textView6, textView7);
                    binding.mDirtyFlags = -1L;
                    ((CardView) bindings[0]).setTag(null);
                    binding.m(view);
                    binding.g();
                    return binding;
                }
            // dialog_resend_verification_email uses ActionButtonsBinding2.sViewsWithIds with a
            // count of 8. The constructor gets the LinearLayout at 5, button6, the FrameLayout at
            // 4 and button7. Compared with case 69, the button order is reversed.
            case 75:
                {
                    if (!"layout/dialog_resend_verification_email_0".equals(tag)) {
                        String message = "The tag for dialog_resend_verification_email is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object ids = ActionButtonsBinding2.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.i(view, 8, null, ActionButtonsBinding2.sViewsWithIds);
                    LinearLayout linear5 = (LinearLayout) bindings[5];
                    AppCompatButton button6 = (AppCompatButton) bindings[6];
                    View divider3 = (View) bindings[3];
                    FrameLayout frame4 = (FrameLayout) bindings[4];
                    AppCompatButton button7 = (AppCompatButton) bindings[7];
                    TextView textView1 = (TextView) bindings[1];
                    TextView textView2 = (TextView) bindings[2];
                    ActionButtonsBinding2 binding = new ActionButtonsBinding2(null, view, linear5, button6, frame4,
                            button7);
                    binding.mDirtyFlags = -1L;
                    ((CardView) bindings[0]).setTag(null);
                    binding.m(view);
                    binding.g();
                    return binding;
                }
            // This literal likewise keeps the exact spelling dialog_sign_up_succesfully that the
            // tag carries. The element table matches case 70: button at 1, texts at 2 and 3,
            // divider at 4. Only the button reaches ButtonBinding3.
            case 76:
                {
                    if (!"layout/dialog_sign_up_succesfully_0".equals(tag)) {
                        String message = "The tag for dialog_sign_up_succesfully is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object ids = ButtonBinding3.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.i(view, 5, null, ButtonBinding3.sViewsWithIds);
                    View divider4 = (View) bindings[4];
                    Button button1 = (Button) bindings[1];
                    TextView textView2 = (TextView) bindings[2];
                    TextView textView3 = (TextView) bindings[3];
                    ButtonBinding3 binding = new ButtonBinding3(null, view, button1);
                    binding.mDirtyFlags = -1L;
                    ((CardView) bindings[0]).setTag(null);
                    binding.m(view);
                    binding.g();
                    return binding;
                }
            // dialog_simple_message uses DualButtonBinding.viewIds with a count of 6. Two
            // MaterialButtons at 1 and 2 lead, then texts at 3 and 4 and a divider at 5. The
            // constructor passes text 4 before text 3.
            case 77:
                {
                    if (!"layout/dialog_simple_message_0".equals(tag)) {
                        String message = "The tag for dialog_simple_message is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object ids = DualButtonBinding.viewIds;
                    Object[] bindings = ViewDataBinding.i(view, 6, null, DualButtonBinding.viewIds);
                    View divider5 = (View) bindings[5];
                    MaterialButton button1 = (MaterialButton) bindings[1];
                    MaterialButton button2 = (MaterialButton) bindings[2];
                    TextView textView4 = (TextView) bindings[4];
                    TextView textView3 = (TextView) bindings[3];
                    DualButtonBinding binding = new DualButtonBinding(null, view, button1, button2, textView4,
                            textView3);
                    binding.dirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.m(view);
                    binding.g();
                    return binding;
                }
            // dialog_simple_message_two_button has the same six-element shape as case 77, but
            // SimpleContentBinding is built with 0 and null. Here the casts only type-check the
            // buttons and texts.
            case 78:
                {
                    if (!"layout/dialog_simple_message_two_button_0".equals(tag)) {
                        String message = "The tag for dialog_simple_message_two_button is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object ids = SimpleContentBinding.viewIds;
                    Object[] bindings = ViewDataBinding.i(view, 6, null, SimpleContentBinding.viewIds);
                    View divider5 = (View) bindings[5];
                    MaterialButton button1 = (MaterialButton) bindings[1];
                    MaterialButton button2 = (MaterialButton) bindings[2];
                    TextView textView3 = (TextView) bindings[3];
                    TextView textView4 = (TextView) bindings[4];
                    SimpleContentBinding binding = new SimpleContentBinding(0, view, null);
                    binding.dirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.m(view);
                    binding.g();
                    return binding;
                }
            // dialog_submit_defect_success uses ButtonTextBinding.viewIds with a count of 5. The
            // AppCompatButton at 4 and the TextView at 3 go to the constructor, and the root
            // CardView is cleared.
            case 79:
                {
                    if (!"layout/dialog_submit_defect_success_0".equals(tag)) {
                        String message = "The tag for dialog_submit_defect_success is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object ids = ButtonTextBinding.viewIds;
                    Object[] bindings = ViewDataBinding.i(view, 5, null, ButtonTextBinding.viewIds);
                    View divider2 = (View) bindings[2];
                    AppCompatButton button4 = (AppCompatButton) bindings[4];
                    TextView textView3 = (TextView) bindings[3];
                    TextView textView1 = (TextView) bindings[1];
                    ButtonTextBinding binding = new ButtonTextBinding(null, view, button4, textView3);
                    binding.dirtyFlags = -1L;
                    ((CardView) bindings[0]).setTag(null);
                    binding.m(view);
                    binding.g();
                    return binding;
                }
            // dialog_terms_and_condition uses WebButtonBinding.viewIdMap with a count of 4: image
            // 1, WebView 2, AppCompatButton 3. The constructor takes them as image, button,
            // WebView, and the root is a FrameLayout.
            case 80:
                {
                    if (!"layout/dialog_terms_and_condition_0".equals(tag)) {
                        String message = "The tag for dialog_terms_and_condition is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object ids = WebButtonBinding.viewIdMap;
                    Object[] bindings = ViewDataBinding.i(view, 4, null, WebButtonBinding.viewIdMap);
                    ImageView imageView1 = (ImageView) bindings[1];
                    AppCompatButton button3 = (AppCompatButton) bindings[3];
                    WebView web2 = (WebView) bindings[2];
                    WebButtonBinding binding = new WebButtonBinding(null, view, imageView1, button3, web2);
                    binding.dirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.m(view);
                    binding.g();
                    return binding;
                }
            // dialog_update_address uses FormButtonsBinding.sViewsWithIds with a count of 8.
            // Element 5 must be a MaterialCheckBox and 3 a ScrollView. The constructor takes
            // button7 before button6, then the checkbox, the image, the LinearLayout at 4 and the
            // text at 2.
            case 81:
                {
                    if (!"layout/dialog_update_address_0".equals(tag)) {
                        String message = "The tag for dialog_update_address is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object ids = FormButtonsBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.i(view, 8, null, FormButtonsBinding.sViewsWithIds);
                    MaterialButton button7 = (MaterialButton) bindings[7];
                    MaterialButton button6 = (MaterialButton) bindings[6];
                    MaterialCheckBox checkBox5 = (MaterialCheckBox) bindings[5];
                    ImageView imageView1 = (ImageView) bindings[1];
                    LinearLayout linear4 = (LinearLayout) bindings[4];
                    ScrollView scroll3 = (ScrollView) bindings[3];
                    TextView textView2 = (TextView) bindings[2];
                    FormButtonsBinding binding = new FormButtonsBinding(null, view, button7, button6, checkBox5,
                            imageView1, linear4, textView2);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.m(view);
                    binding.g();
                    return binding;
                }
            // dialog_welcome repeats the element table of cases 70 and 76: a Button at 1, texts at
            // 2 and 3, a divider at 4, inside a CardView root. ButtonGroupBinding2 gets only the
            // button.
            case 82:
                {
                    if (!"layout/dialog_welcome_0".equals(tag)) {
                        String message = "The tag for dialog_welcome is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object ids = ButtonGroupBinding2.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.i(view, 5, null, ButtonGroupBinding2.sViewsWithIds);
                    View divider4 = (View) bindings[4];
                    Button button1 = (Button) bindings[1];
                    TextView textView2 = (TextView) bindings[2];
                    TextView textView3 = (TextView) bindings[3];
                    ButtonGroupBinding2 binding = new ButtonGroupBinding2(null, view, button1);
                    binding.mDirtyFlags = -1L;
                    ((CardView) bindings[0]).setTag(null);
                    binding.m(view);
                    binding.g();
                    return binding;
                }
            // fragment_defect_reports uses RefreshListBinding4.IDS_TO_INDEX with a count of 5.
            // Element 3 must be an AppCompatTextView, so a plain TextView at that index would fail
            // the cast. The constructor takes the text, the LoadingView at 4, the RecyclerView at
            // 2 and the SwipeRefreshLayout at 1.
            case 83:
                {
                    if (!"layout/fragment_defect_reports_0".equals(tag)) {
                        String message = "The tag for fragment_defect_reports is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object ids = RefreshListBinding4.IDS_TO_INDEX;
                    Object[] bindings = ViewDataBinding.i(view, 5, null, RefreshListBinding4.IDS_TO_INDEX);
                    AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
                    LoadingView loading4 = (LoadingView) bindings[4];
                    RecyclerView recycler2 = (RecyclerView) bindings[2];
                    SwipeRefreshLayout refresh1 = (SwipeRefreshLayout) bindings[1];
                    RefreshListBinding4 binding = new RefreshListBinding4(null, view, textView3, loading4, recycler2,
                            refresh1);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.m(view);
                    binding.g();
                    return binding;
                }
            // fragment_event_and_show_listing uses SearchListBinding's INCLUDES and IDS_TO_INDEX
            // tables with a count of 5. The include at 2 is cast to SearchBarBindingBase. The
            // LinearLayout at 1 and the root FrameLayout at 0 are cleared first, and then the
            // include's i field gets the outer binding.
            case 84:
                {
                    if (!"layout/fragment_event_and_show_listing_0".equals(tag)) {
                        String message = "The tag for fragment_event_and_show_listing is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = SearchListBinding.INCLUDES;
                    Object[] bindings = ViewDataBinding.i(view, 5, SearchListBinding.INCLUDES, SearchListBinding.IDS_TO_INDEX);
                    FrameLayout frame0 = (FrameLayout) bindings[0];
                    RecyclerView recycler4 = (RecyclerView) bindings[4];
                    SearchBarBindingBase searchBinding2 = (SearchBarBindingBase) bindings[2];
                    SwipeRefreshLayout refresh3 = (SwipeRefreshLayout) bindings[3];
                    SearchListBinding binding = new SearchListBinding(null, view, frame0, recycler4, searchBinding2,
                            refresh3);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) bindings[1]).setTag(null);
                    frame0.setTag(null);
                    ViewDataBinding included = searchBinding2;
                    if (included != null) {
                        included.i = binding;
                    }
                    binding.m(view);
                    binding.g();
                    return binding;
                }
            // fragment_home has only two elements, and the root at 0 is itself the
            // SwipeRefreshLayout, passed to the constructor and cleared through the local
            // reference. The RecyclerView at 1 is the other argument.
            case 85:
                {
                    if (!"layout/fragment_home_0".equals(tag)) {
                        String message = "The tag for fragment_home is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object ids = SwipeListBinding2.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.i(view, 2, null, SwipeListBinding2.sViewsWithIds);
                    RecyclerView recycler1 = (RecyclerView) bindings[1];
                    SwipeRefreshLayout refresh0 = (SwipeRefreshLayout) bindings[0];
                    SwipeListBinding2 binding = new SwipeListBinding2(null, view, recycler1, refresh0);
                    binding.mDirtyFlags = -1L;
                    refresh0.setTag(null);
                    binding.m(view);
                    binding.g();
                    return binding;
                }
            // fragment_inbox has exactly the same two-element shape as case 85, but builds
            // RecyclerRefreshListBinding instead of SwipeListBinding2. The two layouts share a
            // structure, not a binding class.
            case 86:
                {
                    if (!"layout/fragment_inbox_0".equals(tag)) {
                        String message = "The tag for fragment_inbox is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object ids = RecyclerRefreshListBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.i(view, 2, null, RecyclerRefreshListBinding.sViewsWithIds);
                    RecyclerView recycler1 = (RecyclerView) bindings[1];
                    SwipeRefreshLayout refresh0 = (SwipeRefreshLayout) bindings[0];
                    RecyclerRefreshListBinding binding = new RecyclerRefreshListBinding(null, view, recycler1, refresh0);
                    binding.mDirtyFlags = -1L;
                    refresh0.setTag(null);
                    binding.m(view);
                    binding.g();
                    return binding;
                }
            // fragment_inbox_view_pager uses TabbedLoadingBinding.sViewsWithIds with a count of 7.
            // The root ConstraintLayout at 0 is passed to the constructor along with two plain
            // Buttons (2, 3), the LoadingView at 6, the TabLayout at 4 and the ViewPager at 5.
            case 87:
                {
                    if (!"layout/fragment_inbox_view_pager_0".equals(tag)) {
                        String message = "The tag for fragment_inbox_view_pager is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object ids = TabbedLoadingBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.i(view, 7, null, TabbedLoadingBinding.sViewsWithIds);
                    Button button2 = (Button) bindings[2];
                    Button button3 = (Button) bindings[3];
                    LoadingView loading6 = (LoadingView) bindings[6];
                    ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
                    TabLayout tabs4 = (TabLayout) bindings[4];
                    TextView textView1 = (TextView) bindings[1];
                    ViewPager pager5 = (ViewPager) bindings[5];
                    TabbedLoadingBinding binding = new TabbedLoadingBinding(null, view, button2, button3, loading6,
                            layout0, tabs4, pager5);
                    binding.mDirtyFlags = -1L;
                    layout0.setTag(null);
                    binding.m(view);
                    binding.g();
                    return binding;
                }
            // fragment_loan_calculator_input uses LoanCalculatorBinding.viewIndexes with a count
            // of 12. The four EditTexts at 1 to 4 go to the constructor in reverse order, 4, 3, 2,
            // 1, after the Toolbar at 6, the button at 11 and the AppBarLayout at 5. All four have
            // their tags cleared in ascending order.
            case 88:
                {
                    if (!"layout/fragment_loan_calculator_input_0".equals(tag)) {
                        String message = "The tag for fragment_loan_calculator_input is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object ids = LoanCalculatorBinding.viewIndexes;
                    Object[] bindings = ViewDataBinding.i(view, 12, null, LoanCalculatorBinding.viewIndexes);
                    Toolbar toolbar6 = (Toolbar) bindings[6];
                    AppCompatButton button11 = (AppCompatButton) bindings[11];
                    AppBarLayout appBar5 = (AppBarLayout) bindings[5];
                    TextView textView10 = (TextView) bindings[10];
                    EditText editText4 = (EditText) bindings[4];
                    EditText editText3 = (EditText) bindings[3];
                    EditText editText2 = (EditText) bindings[2];
                    EditText editText1 = (EditText) bindings[1];
                    TextView textView9 = (TextView) bindings[9];
                    TextView textView8 = (TextView) bindings[8];
                    TextView textView7 = (TextView) bindings[7];
                    LoanCalculatorBinding binding = new LoanCalculatorBinding(null, view, toolbar6, button11, appBar5,
                            editText4, editText3, editText2, editText1);
                    // Four LoanInputListener objects share the binding and differ only in the
                    // integer 0, 1, 2 or 3, stored in downPaymentListener, interestRateListener,
                    // loanPeriodListener and priceListener. They are created after construction,
                    // because each needs the binding reference, and before m and g, so all four
                    // fields are set when those calls run.
                    binding.downPaymentListener = new LoanInputListener(binding, 0);
                    binding.interestRateListener = new LoanInputListener(binding, 1);
                    binding.loanPeriodListener = new LoanInputListener(binding, 2);
                    binding.priceListener = new LoanInputListener(binding, 3);
                    binding.dirtyFlags = -1L;
                    editText1.setTag(null);
                    editText2.setTag(null);
                    editText3.setTag(null);
                    editText4.setTag(null);
                    ((CoordinatorLayout) bindings[0]).setTag(null);
                    binding.m(view);
                    binding.g();
                    return binding;
                }
            // fragment_loan_calculator_result uses LoanCalculatorToolbarBinding.sViewsWithIds with
            // a count of 18, one more than the AppCompatButton at 17. Twelve elements reach the
            // constructor, among them texts 4, 3, 2, 5 and 1 in that order. Texts 1 to 5 and the
            // root CoordinatorLayout have their tags cleared.
            case 89:
                {
                    if (!"layout/fragment_loan_calculator_result_0".equals(tag)) {
                        String message = "The tag for fragment_loan_calculator_result is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object ids = LoanCalculatorToolbarBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.i(view, 18, null, LoanCalculatorToolbarBinding.sViewsWithIds);
                    Toolbar toolbar7 = (Toolbar) bindings[7];
                    AppBarLayout appBar6 = (AppBarLayout) bindings[6];
                    ConstraintLayout layout8 = (ConstraintLayout) bindings[8];
                    TextView textView15 = (TextView) bindings[15];
                    TextView textView4 = (TextView) bindings[4];
                    TextView textView13 = (TextView) bindings[13];
                    Guideline guideline9 = (Guideline) bindings[9];
                    TextView textView3 = (TextView) bindings[3];
                    TextView textView12 = (TextView) bindings[12];
                    TextView textView2 = (TextView) bindings[2];
                    TextView textView11 = (TextView) bindings[11];
                    TextView textView5 = (TextView) bindings[5];
                    TextView textView14 = (TextView) bindings[14];
                    FrameLayout frame16 = (FrameLayout) bindings[16];
                    TextView textView1 = (TextView) bindings[1];
                    TextView textView10 = (TextView) bindings[10];
                    AppCompatButton button17 = (AppCompatButton) bindings[17];
                    LoanCalculatorToolbarBinding binding = new LoanCalculatorToolbarBinding(null, view, toolbar7,
                            appBar6, layout8, textView4, textView3, textView2, textView5, frame16, textView1, button17);
                    binding.mDirtyFlags = -1L;
                    textView1.setTag(null);
                    textView2.setTag(null);
                    textView3.setTag(null);
                    ((CoordinatorLayout) bindings[0]).setTag(null);
                    textView4.setTag(null);
                    textView5.setTag(null);
                    binding.m(view);
                    binding.g();
                    return binding;
                }
            // fragment_my_community uses ListRefreshBinding2.sViewsWithIds with a count of 4. Only
            // the RecyclerView at 2 and the SwipeRefreshLayout at 1 reach the constructor, and the
            // root FrameLayout at 0 is cleared.
            case 90:
                {
                    if (!"layout/fragment_my_community_0".equals(tag)) {
                        String message = "The tag for fragment_my_community is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object ids = ListRefreshBinding2.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.i(view, 4, null, ListRefreshBinding2.sViewsWithIds);
                    FrameLayout frame3 = (FrameLayout) bindings[3];
                    RecyclerView recycler2 = (RecyclerView) bindings[2];
                    SwipeRefreshLayout refresh1 = (SwipeRefreshLayout) bindings[1];
                    ListRefreshBinding2 binding = new ListRefreshBinding2(null, view, recycler2, refresh1);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.m(view);
                    binding.g();
                    return binding;
                }
            // fragment_my_property uses FragmentMyPropertyBinding's include and id tables with a
            // count of 9. Its include is at element 6 and cast to SearchInputBinding. It clears
            // tags on images 1, 2 and 4, text 5, and two ConstraintLayouts (0 and 3). The include
            // link is set between those clears, before m runs.
            case 91:
                {
                    if (!"layout/fragment_my_property_0".equals(tag)) {
                        String message = "The tag for fragment_my_property is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = FragmentMyPropertyBinding.includes;
                    Object[] bindings = ViewDataBinding.i(view, 9, FragmentMyPropertyBinding.includes,
                            FragmentMyPropertyBinding.viewIds);
                    ImageView imageView2 = (ImageView) bindings[2];
                    ImageView imageView1 = (ImageView) bindings[1];
                    SearchInputBinding searchBinding6 = (SearchInputBinding) bindings[6];
                    TextView textView5 = (TextView) bindings[5];
                    LoadingView loading8 = (LoadingView) bindings[8];
                    ImageView imageView4 = (ImageView) bindings[4];
                    MaterialButton button7 = (MaterialButton) bindings[7];
                    FragmentMyPropertyBinding binding = new FragmentMyPropertyBinding(null, view, imageView2,
                            imageView1, searchBinding6, textView5, loading8, imageView4, button7);
                    binding.dirtyFlags = -1L;
                    imageView1.setTag(null);
                    imageView2.setTag(null);
                    ViewDataBinding included = searchBinding6;
                    if (included != null) {
                        included.i = binding;
                    }
                    imageView4.setTag(null);
                    textView5.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    ((ConstraintLayout) bindings[3]).setTag(null);
                    binding.m(view);
                    binding.g();
                    return binding;
                }
            // fragment_my_property_blank_fragment uses LoadingOverlayBinding.viewIdMap with a
            // count of 5. The constructor takes the FrameLayout at 1, the text at 4, the
            // LoadingView at 2 and the plain Button at 3; the outer FrameLayout at 0 is only
            // cleared.
            case 92:
                {
                    if (!"layout/fragment_my_property_blank_fragment_0".equals(tag)) {
                        String message = "The tag for fragment_my_property_blank_fragment is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object ids = LoadingOverlayBinding.viewIdMap;
                    Object[] bindings = ViewDataBinding.i(view, 5, null, LoadingOverlayBinding.viewIdMap);
                    FrameLayout frame1 = (FrameLayout) bindings[1];
                    TextView textView4 = (TextView) bindings[4];
                    LoadingView loading2 = (LoadingView) bindings[2];
                    Button button3 = (Button) bindings[3];
                    LoadingOverlayBinding binding = new LoadingOverlayBinding(null, view, frame1, textView4, loading2,
                            button3);
                    binding.dirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.m(view);
                    binding.g();
                    return binding;
                }
            // fragment_my_property_list builds RefreshListBinding2 from the view alone. Its
            // neighbour, case 92, builds its elements here in full.
            case 93:
                if (!"layout/fragment_my_property_list_0".equals(tag)) {
                    String message = "The tag for fragment_my_property_list is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new RefreshListBinding2(view);
            // fragment_profile builds UserProfileBinding2 through the view-only constructor.
            case 94:
                if (!"layout/fragment_profile_0".equals(tag)) {
                    String message = "The tag for fragment_profile is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new UserProfileBinding2(view);
            // fragment_property has its include at element 1, cast to SearchBarBinding, unlike
            // case 84, which uses SearchBarBindingBase at element 2. The root LinearLayout's tag
            // is cleared before the include is linked. The constructor takes the RecyclerView at
            // 3, the SwipeRefreshLayout at 2 and the include.
            case 95:
                {
                    if (!"layout/fragment_property_0".equals(tag)) {
                        String message = "The tag for fragment_property is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = SwipeListBinding.sIncludes;
                    Object[] bindings = ViewDataBinding.i(view, 4, SwipeListBinding.sIncludes, SwipeListBinding.sViewsWithIds);
                    RecyclerView recycler3 = (RecyclerView) bindings[3];
                    SwipeRefreshLayout refresh2 = (SwipeRefreshLayout) bindings[2];
                    SearchBarBinding searchBinding1 = (SearchBarBinding) bindings[1];
                    SwipeListBinding binding = new SwipeListBinding(null, view, recycler3, refresh2, searchBinding1);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    ViewDataBinding included = searchBinding1;
                    if (included != null) {
                        included.i = binding;
                    }
                    binding.m(view);
                    binding.g();
                    return binding;
                }
            // fragment_voucher_listing uses FrameListBinding.sViewsWithIds with a count of 3.
            // Element 0 is a FrameLayout passed to the constructor and cleared through the same
            // local, followed by the RecyclerView at 2 and the SwipeRefreshLayout at 1.
            case 96:
                {
                    if (!"layout/fragment_voucher_listing_0".equals(tag)) {
                        String message = "The tag for fragment_voucher_listing is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object ids = FrameListBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.i(view, 3, null, FrameListBinding.sViewsWithIds);
                    FrameLayout frame0 = (FrameLayout) bindings[0];
                    RecyclerView recycler2 = (RecyclerView) bindings[2];
                    SwipeRefreshLayout refresh1 = (SwipeRefreshLayout) bindings[1];
                    FrameListBinding binding = new FrameListBinding(null, view, frame0, recycler2, refresh1);
                    binding.dirtyFlags = -1L;
                    frame0.setTag(null);
                    binding.m(view);
                    binding.g();
                    return binding;
                }
            // item_amenities_attachment uses ImageOverlayBinding.viewIds with a count of 3.
            // Element 1 must be an AppCompatImageView, and the CardView at 2 is only cast. The
            // image's tag and the root ConstraintLayout's are both cleared.
            case 97:
                {
                    if (!"layout/item_amenities_attachment_0".equals(tag)) {
                        String message = "The tag for item_amenities_attachment is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object ids = ImageOverlayBinding.viewIds;
                    Object[] bindings = ViewDataBinding.i(view, 3, null, ImageOverlayBinding.viewIds);
                    AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
                    CardView card2 = (CardView) bindings[2];
                    ImageOverlayBinding binding = new ImageOverlayBinding(null, view, imageView1);
                    binding.dirtyFlags = -1L;
                    imageView1.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.m(view);
                    binding.g();
                    return binding;
                }
            // item_banner's single element is the root ImageView. It is passed to ImageBinding and
            // its own tag is cleared. Count 1 with null tables means nothing beyond element 0 is
            // read.
            case 98:
                {
                    if (!"layout/item_banner_0".equals(tag)) {
                        String message = "The tag for item_banner is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    ImageView imageView0 = (ImageView) ViewDataBinding.i(view, 1, null, null)[0];
                    ImageBinding binding = new ImageBinding(null, view, imageView0);
                    binding.dirtyFlags = -1L;
                    imageView0.setTag(null);
                    binding.m(view);
                    binding.g();
                    return binding;
                }
            // item_banner_header uses BannerPagerBinding.viewIds with a count of 6. The
            // constructor takes the CirclePageIndicator at 3, the ShimmerFrameLayout at 4 and the
            // app's AutoScrollViewPager at 2, which is not index order. The root ConstraintLayout
            // is cleared.
            case 99:
                {
                    if (!"layout/item_banner_header_0".equals(tag)) {
                        String message = "The tag for item_banner_header is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object ids = BannerPagerBinding.viewIds;
                    Object[] bindings = ViewDataBinding.i(view, 6, null, BannerPagerBinding.viewIds);
                    View divider5 = (View) bindings[5];
                    CirclePageIndicator indicator3 = (CirclePageIndicator) bindings[3];
                    ShimmerFrameLayout shimmer4 = (ShimmerFrameLayout) bindings[4];
                    AutoScrollViewPager pager2 = (AutoScrollViewPager) bindings[2];
                    FrameLayout frame1 = (FrameLayout) bindings[1];
                    BannerPagerBinding binding = new BannerPagerBinding(null, view, indicator3, shimmer4, pager2);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.m(view);
                    binding.g();
                    return binding;
                }
            // item_browse_more_voucher's only element is the root Button. It goes to
            // ButtonBinding2, and its flags are stored in mDirtyFlags.
            case 100:
                {
                    if (!"layout/item_browse_more_voucher_0".equals(tag)) {
                        String message = "The tag for item_browse_more_voucher is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Button button0 = (Button) ViewDataBinding.i(view, 1, null, null)[0];
                    ButtonBinding2 binding = new ButtonBinding2(null, view, button0);
                    binding.mDirtyFlags = -1L;
                    button0.setTag(null);
                    binding.m(view);
                    binding.g();
                    return binding;
                }
            // Any index outside 51 to 100 reaches this branch and returns null. getDataBinder only
            // forwards indices whose (index - 1) / 50 is 1.
            default:
                return null;
        }
    }

    /**
     * Returns a new list on every call holding one new base-adapters mapper from
     * androidx.databinding.library.baseAdapters. The raw List type means callers get no generic
     * element check.
     */
    @Override
    public final List collectDependencies() {
        // A capacity of 1 fits the single mapper added below; adding a second dependency would
        // only make the list grow once.
        ArrayList arrayList = new ArrayList<>(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Turns a layout resource id into a binding for an inflated root view. A null result means
     * either that the layout is unknown or that its index fell through every switch. An unknown
     * layout returns null without the tag being read.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get gives 0 for a layout not in the table, so index > 0 is the "known
        // layout" test. For example, R.layout.item_text gives 172 and goes on, while any other
        // resource id gives 0 and skips straight to the final return null.
        int index = layoutIdLookup.get(layoutId);
        if (index > 0) {
            // The tag is read only for known layouts. A null tag throws RuntimeException here, so
            // the helper switches below always receive a non-null tag when called through this
            // method.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Layouts are handled in groups of 50 indices.
            int group = (index - 1) / 50;
            // Worked cases: index 1 gives 0 / 50 = 0; index 50 gives 49 / 50 = 0; index 51 gives
            // 50 / 50 = 1; index 100 gives 99 / 50 = 1. The subtraction keeps multiples of 50 in
            // the lower block. The helper's own default returns null for anything it does not
            // list.
            if (group == 0) {
                return createBindingGroupOne(index, view, tag);
            }
            if (group == 1) {
                return createBindingGroupTwo(index, view, tag);
            }
            // Group 2 is handled by the else branch at the bottom, and this branch handles group
            // 3. No stored index exceeds 186, so group 3 is the highest value the table can
            // produce. Any other group would match nothing and reach the final return null.
            if (group != 2) {
                if (group == 3) {
                    switch (index) {
                        // item_property_plan_attachment, index 151, opens the last block and
                        // builds AttachmentBinding from the view alone. Index 167 instead builds
                        // AttachmentImageBinding from elements.
                        case 151:
                            if (!"layout/item_property_plan_attachment_0".equals(tag)) {
                                String message = 
                                        "The tag for item_property_plan_attachment is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            return new AttachmentBinding(view);
                        // item_property_text uses ListItemCardBinding.viewIdMap with a count of 8.
                        // Element 0 is the root ConstraintLayout, passed to the constructor and
                        // cleared through the local. Element 2 must be an AppCompatImageView, and
                        // elements 4 and 5 are plain ImageViews passed as 5 then 4.
                        case 152:
                            {
                                if (!"layout/item_property_text_0".equals(tag)) {
                                    String message = "The tag for item_property_text is invalid. Received: " + tag;
                                    throw new IllegalArgumentException(message);
                                }
                                Object ids = ListItemCardBinding.viewIdMap;
                                Object[] bindings = ViewDataBinding.i(view, 8, null, ListItemCardBinding.viewIdMap);
                                AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
                                CardView card1 = (CardView) bindings[1];
                                ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
                                TextView textView6 = (TextView) bindings[6];
                                ImageView imageView5 = (ImageView) bindings[5];
                                RecyclerView recycler7 = (RecyclerView) bindings[7];
                                TextView textView3 = (TextView) bindings[3];
                                ImageView imageView4 = (ImageView) bindings[4];
                                ListItemCardBinding binding = new ListItemCardBinding(null, view, imageView2, card1,
                                        layout0, textView6, imageView5, recycler7, textView3, imageView4);
                                binding.dirtyFlags = -1L;
                                layout0.setTag(null);
                                binding.m(view);
                                binding.g();
                                return binding;
                            }
                        // item_property_type builds PropertyTypeItemBinding2 from the view alone.
                        case 153:
                            if (!"layout/item_property_type_0".equals(tag)) {
                                String message = "The tag for item_property_type is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            return new PropertyTypeItemBinding2(view);
                        // item_property_type_list's only element is a root RecyclerView given to
                        // RecyclerBinding. Cases 113, 131, 143 and 147 build ListBinding,
                        // RecyclerBinding3, RecyclerBinding4 and RecyclerBinding5 from the same
                        // single-RecyclerView shape.
                        case 154:
                            {
                                if (!"layout/item_property_type_list_0".equals(tag)) {
                                    String message = "The tag for item_property_type_list is invalid. Received: " + tag;
                                    throw new IllegalArgumentException(message);
                                }
                                RecyclerView recycler0 = (RecyclerView) ViewDataBinding.i(view, 1, null, null)[0];
                                RecyclerBinding binding = new RecyclerBinding(null, view, recycler0);
                                binding.mDirtyFlags = -1L;
                                recycler0.setTag(null);
                                binding.m(view);
                                binding.g();
                                return binding;
                            }
                        // item_related_property builds PropertyCardBinding through the view-only
                        // constructor.
                        case 155:
                            if (!"layout/item_related_property_0".equals(tag)) {
                                String message = "The tag for item_related_property is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            return new PropertyCardBinding(view);
                        // item_related_property_list builds RecyclerConstraintBinding from the
                        // view alone, unlike case 154, which reads its RecyclerView here.
                        case 156:
                            if (!"layout/item_related_property_list_0".equals(tag)) {
                                String message = "The tag for item_related_property_list is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            return new RecyclerConstraintBinding(view);
                        // item_reward builds PromotionBinding. Cases 35 and 36 build
                        // PromotionBinding3 and PromotionBinding4 from their elements.
                        case 157:
                            if (!"layout/item_reward_0".equals(tag)) {
                                String message = "The tag for item_reward is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            return new PromotionBinding(view);
                        // item_reward_banner builds CardActionBinding through the view-only
                        // constructor.
                        case 158:
                            if (!"layout/item_reward_banner_0".equals(tag)) {
                                String message = "The tag for item_reward_banner is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            return new CardActionBinding(view);
                        // item_reward_header builds TabsBinding from the view alone.
                        case 159:
                            if (!"layout/item_reward_header_0".equals(tag)) {
                                String message = "The tag for item_reward_header is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            return new TabsBinding(view);
                        // item_shimmer_event uses ShimmerListBinding's third id table,
                        // sViewsWithIds3, with a count of 5. The root at 0 is a ShimmerFrameLayout
                        // and is the only element passed to the constructor. The
                        // AppCompatImageView and the texts are checked only by their casts.
                        case 160:
                            {
                                if (!"layout/item_shimmer_event_0".equals(tag)) {
                                    String message = "The tag for item_shimmer_event is invalid. Received: " + tag;
                                    throw new IllegalArgumentException(message);
                                }
                                Object ids = ShimmerListBinding.sViewsWithIds3;
                                Object[] bindings = ViewDataBinding.i(view, 5, null, ShimmerListBinding.sViewsWithIds3);
                                TextView textView3 = (TextView) bindings[3];
                                TextView textView4 = (TextView) bindings[4];
                                AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
                                ShimmerFrameLayout shimmer0 = (ShimmerFrameLayout) bindings[0];
                                TextView textView2 = (TextView) bindings[2];
                                ShimmerListBinding binding = new ShimmerListBinding(null, view, shimmer0);
                                binding.mDirtyFlags = -1L;
                                shimmer0.setTag(null);
                                binding.m(view);
                                binding.g();
                                return binding;
                            }
                        // item_shimmer_international_property_list uses
                        // ShimmerPlaceholderBinding.sViewsWithIds with a count of 5. Like case
                        // 160, only the root ShimmerFrameLayout is passed; the CardView at 1 and
                        // the AppCompatImageView at 2 are only cast.
                        case 161:
                            {
                                if (!"layout/item_shimmer_international_property_list_0".equals(tag)) {
                                    String message = 
                                            "The tag for item_shimmer_international_property_list is invalid. Received: " + tag;
                                    throw new IllegalArgumentException(message);
                                }
                                Object ids = ShimmerPlaceholderBinding.sViewsWithIds;
                                Object[] bindings = ViewDataBinding.i(view, 5, null, ShimmerPlaceholderBinding.sViewsWithIds);
                                TextView textView3 = (TextView) bindings[3];
                                AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
                                CardView card1 = (CardView) bindings[1];
                                ShimmerFrameLayout shimmer0 = (ShimmerFrameLayout) bindings[0];
                                TextView textView4 = (TextView) bindings[4];
                                ShimmerPlaceholderBinding binding = new ShimmerPlaceholderBinding(null, view, shimmer0);
                                binding.mDirtyFlags = -1L;
                                shimmer0.setTag(null);
                                binding.m(view);
                                binding.g();
                                return binding;
                            }
                        // item_shimmer_news uses ShimmerBinding.sViewsWithIds with a count of 6,
                        // including a Guideline at 3. ShimmerBinding receives just the root
                        // ShimmerFrameLayout. Index 110 builds the separate ShimmerBinding2 from
                        // the view alone.
                        case 162:
                            {
                                if (!"layout/item_shimmer_news_0".equals(tag)) {
                                    String message = "The tag for item_shimmer_news is invalid. Received: " + tag;
                                    throw new IllegalArgumentException(message);
                                }
                                Object ids = ShimmerBinding.sViewsWithIds;
                                Object[] bindings = ViewDataBinding.i(view, 6, null, ShimmerBinding.sViewsWithIds);
                                Guideline guideline3 = (Guideline) bindings[3];
                                AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
                                CardView card1 = (CardView) bindings[1];
                                ShimmerFrameLayout shimmer0 = (ShimmerFrameLayout) bindings[0];
                                TextView textView5 = (TextView) bindings[5];
                                TextView textView4 = (TextView) bindings[4];
                                ShimmerBinding binding = new ShimmerBinding(null, view, shimmer0);
                                binding.mDirtyFlags = -1L;
                                shimmer0.setTag(null);
                                binding.m(view);
                                binding.g();
                                return binding;
                            }
                        // item_shimmer_property_list uses ShimmerItemBinding.viewIds with a count
                        // of 8. A Space widget sits at 3 among the cast elements, and again only
                        // the root ShimmerFrameLayout goes to the constructor. This class uses
                        // dirtyFlags where the other shimmer cases use mDirtyFlags.
                        case 163:
                            {
                                if (!"layout/item_shimmer_property_list_0".equals(tag)) {
                                    String message = 
                                            "The tag for item_shimmer_property_list is invalid. Received: " + tag;
                                    throw new IllegalArgumentException(message);
                                }
                                Object ids = ShimmerItemBinding.viewIds;
                                Object[] bindings = ViewDataBinding.i(view, 8, null, ShimmerItemBinding.viewIds);
                                TextView textView6 = (TextView) bindings[6];
                                Space space3 = (Space) bindings[3];
                                AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
                                CardView card1 = (CardView) bindings[1];
                                TextView textView5 = (TextView) bindings[5];
                                ShimmerFrameLayout shimmer0 = (ShimmerFrameLayout) bindings[0];
                                TextView textView7 = (TextView) bindings[7];
                                TextView textView4 = (TextView) bindings[4];
                                ShimmerItemBinding binding = new ShimmerItemBinding(null, view, shimmer0);
                                binding.dirtyFlags = -1L;
                                shimmer0.setTag(null);
                                binding.m(view);
                                binding.g();
                                return binding;
                            }
                        // item_sign_in_guest_mode uses FrameTextBinding.viewIds with a count of 3.
                        // The root FrameLayout at 0 and the TextView at 2 are passed, and the
                        // CardView at 1 sits between them.
                        case 164:
                            {
                                if (!"layout/item_sign_in_guest_mode_0".equals(tag)) {
                                    String message = "The tag for item_sign_in_guest_mode is invalid. Received: " + tag;
                                    throw new IllegalArgumentException(message);
                                }
                                Object ids = FrameTextBinding.viewIds;
                                Object[] bindings = ViewDataBinding.i(view, 3, null, FrameTextBinding.viewIds);
                                CardView card1 = (CardView) bindings[1];
                                FrameLayout frame0 = (FrameLayout) bindings[0];
                                TextView textView2 = (TextView) bindings[2];
                                FrameTextBinding binding = new FrameTextBinding(null, view, frame0, textView2);
                                binding.dirtyFlags = -1L;
                                frame0.setTag(null);
                                binding.m(view);
                                binding.g();
                                return binding;
                            }
                        // item_simple_text's single element is the root TextView, given to
                        // LabelBinding. This case does not call m. It stores the binding on the
                        // view instead, as shown below.
                        case 165:
                            {
                                if (!"layout/item_simple_text_0".equals(tag)) {
                                    String message = "The tag for item_simple_text is invalid. Received: " + tag;
                                    throw new IllegalArgumentException(message);
                                }
                                TextView textView0 = (TextView) ViewDataBinding.i(view, 1, null, null)[0];
                                LabelBinding binding = new LabelBinding(null, view, textView0);
                                binding.dirtyFlags = -1L;
                                textView0.setTag(null);
                                // The binding is stored on the root view under the integer key
                                // 2131362044 through View.setTag(int, Object), and m is not called
                                // before g. Only cases 165, 168, 172, 173, 178, 182, 183, 185 and
                                // 186 use this step. Every other case calls m with the view
                                // instead.
                                view.setTag(2131362044, binding);
                                binding.g();
                                return binding;
                            }
                        // item_site_progress_header uses SimpleTextBinding.viewIdMap with a count
                        // of 3. SimpleTextBinding receives only the TextView at 2, and the root
                        // LinearLayout at 0 is cleared.
                        case 166:
                            {
                                if (!"layout/item_site_progress_header_0".equals(tag)) {
                                    String message = 
                                            "The tag for item_site_progress_header is invalid. Received: " + tag;
                                    throw new IllegalArgumentException(message);
                                }
                                Object ids = SimpleTextBinding.viewIdMap;
                                Object[] bindings = ViewDataBinding.i(view, 3, null, SimpleTextBinding.viewIdMap);
                                TextView textView2 = (TextView) bindings[2];
                                TextView textView1 = (TextView) bindings[1];
                                SimpleTextBinding binding = new SimpleTextBinding(null, view, textView2);
                                binding.dirtyFlags = -1L;
                                ((LinearLayout) bindings[0]).setTag(null);
                                binding.m(view);
                                binding.g();
                                return binding;
                            }
                        // item_site_progress_photo has the same shape as case 97: an
                        // AppCompatImageView at 1, a CardView at 2 and a ConstraintLayout root. It
                        // builds AttachmentImageBinding, and the image's tag and the root's are
                        // cleared.
                        case 167:
                            {
                                if (!"layout/item_site_progress_photo_0".equals(tag)) {
                                    String message = 
                                            "The tag for item_site_progress_photo is invalid. Received: " + tag;
                                    throw new IllegalArgumentException(message);
                                }
                                Object ids = AttachmentImageBinding.viewIdMap;
                                Object[] bindings = ViewDataBinding.i(view, 3, null, AttachmentImageBinding.viewIdMap);
                                AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
                                CardView card2 = (CardView) bindings[2];
                                AttachmentImageBinding binding = new AttachmentImageBinding(null, view, imageView1);
                                binding.dirtyFlags = -1L;
                                imageView1.setTag(null);
                                ((ConstraintLayout) bindings[0]).setTag(null);
                                binding.m(view);
                                binding.g();
                                return binding;
                            }
                        // item_state_list's only element is a root ChipGroup from Material
                        // Components. ChipGroupBinding receives it, and like case 165 the binding
                        // is stored on the view under the integer key rather than passed to m.
                        case 168:
                            {
                                if (!"layout/item_state_list_0".equals(tag)) {
                                    String message = "The tag for item_state_list is invalid. Received: " + tag;
                                    throw new IllegalArgumentException(message);
                                }
                                ChipGroup chips0 = (ChipGroup) ViewDataBinding.i(view, 1, null, null)[0];
                                ChipGroupBinding binding = new ChipGroupBinding(null, view, chips0);
                                binding.dirtyFlags = -1L;
                                chips0.setTag(null);
                                view.setTag(2131362044, binding);
                                binding.g();
                                return binding;
                            }
                        // item_survey_footer uses ButtonLayoutBinding.sViewsWithIds with a count
                        // of 2. The Button at 1 goes to the constructor and the ConstraintLayout
                        // at 0 is cleared.
                        case 169:
                            {
                                if (!"layout/item_survey_footer_0".equals(tag)) {
                                    String message = "The tag for item_survey_footer is invalid. Received: " + tag;
                                    throw new IllegalArgumentException(message);
                                }
                                Object ids = ButtonLayoutBinding.sViewsWithIds;
                                Object[] bindings = ViewDataBinding.i(view, 2, null, ButtonLayoutBinding.sViewsWithIds);
                                Button button1 = (Button) bindings[1];
                                ButtonLayoutBinding binding = new ButtonLayoutBinding(null, view, button1);
                                binding.mDirtyFlags = -1L;
                                ((ConstraintLayout) bindings[0]).setTag(null);
                                binding.m(view);
                                binding.g();
                                return binding;
                            }
                        // item_survey_header uses ItemHeaderBinding.IDS_TO_INDEX with a count of
                        // 3. ItemHeaderBinding takes the TextView at 2; the TextView at 1 is only
                        // cast.
                        case 170:
                            {
                                if (!"layout/item_survey_header_0".equals(tag)) {
                                    String message = "The tag for item_survey_header is invalid. Received: " + tag;
                                    throw new IllegalArgumentException(message);
                                }
                                Object ids = ItemHeaderBinding.IDS_TO_INDEX;
                                Object[] bindings = ViewDataBinding.i(view, 3, null, ItemHeaderBinding.IDS_TO_INDEX);
                                TextView textView2 = (TextView) bindings[2];
                                TextView textView1 = (TextView) bindings[1];
                                ItemHeaderBinding binding = new ItemHeaderBinding(null, view, textView2);
                                binding.dirtyFlags = -1L;
                                ((ConstraintLayout) bindings[0]).setTag(null);
                                binding.m(view);
                                binding.g();
                                return binding;
                            }
                        // item_survey_question builds QuestionBinding from the view alone.
                        case 171:
                            if (!"layout/item_survey_question_0".equals(tag)) {
                                String message = "The tag for item_survey_question is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            return new QuestionBinding(view);
                        // item_text's root TextView goes to SingleTextBinding4. As in case 165,
                        // the binding is stored under the integer key in place of the m call. The
                        // flags field here is mDirtyFlags.
                        case 172:
                            {
                                if (!"layout/item_text_0".equals(tag)) {
                                    String message = "The tag for item_text is invalid. Received: " + tag;
                                    throw new IllegalArgumentException(message);
                                }
                                TextView textView0 = (TextView) ViewDataBinding.i(view, 1, null, null)[0];
                                SingleTextBinding4 binding = new SingleTextBinding4(null, view, textView0);
                                binding.mDirtyFlags = -1L;
                                textView0.setTag(null);
                                view.setTag(2131362044, binding);
                                binding.g();
                                return binding;
                            }
                        // item_title builds SwitchableBinding with a trailing 1 and the root
                        // TextView. This is the counterpart of case 51, where the same class gets
                        // 0 and a FrameLayout, so the cast on contentView below is to TextView.
                        case 173:
                            {
                                if (!"layout/item_title_0".equals(tag)) {
                                    String message = "The tag for item_title is invalid. Received: " + tag;
                                    throw new IllegalArgumentException(message);
                                }
                                TextView textView0 = (TextView) ViewDataBinding.i(view, 1, null, null)[0];
                                SwitchableBinding binding = new SwitchableBinding(null, view, textView0, 1);
                                binding.dirtyFlags = -1L;
                                ((TextView) binding.contentView).setTag(null);
                                view.setTag(2131362044, binding);
                                binding.g();
                                return binding;
                            }
                        // item_title_with_view_more uses TwoTextBinding3.sViewsWithIds with a
                        // count of 3. The constructor takes text 2 before text 1; both are
                        // TextViews, so their order must follow the constructor.
                        case 174:
                            {
                                if (!"layout/item_title_with_view_more_0".equals(tag)) {
                                    String message = 
                                            "The tag for item_title_with_view_more is invalid. Received: " + tag;
                                    throw new IllegalArgumentException(message);
                                }
                                Object ids = TwoTextBinding3.sViewsWithIds;
                                Object[] bindings = ViewDataBinding.i(view, 3, null, TwoTextBinding3.sViewsWithIds);
                                TextView textView2 = (TextView) bindings[2];
                                TextView textView1 = (TextView) bindings[1];
                                TwoTextBinding3 binding = new TwoTextBinding3(null, view, textView2, textView1);
                                binding.mDirtyFlags = -1L;
                                ((ConstraintLayout) bindings[0]).setTag(null);
                                binding.m(view);
                                binding.g();
                                return binding;
                            }
                        // item_voucher uses PromotionCardBinding.sViewsWithIds with a count of 9.
                        // This constructor takes the view first and null last, unlike the
                        // null-first order elsewhere. The texts are passed in the order 2, 5, 3,
                        // 4, then the AppCompatImageView at 1. The image, the root and texts 2 to
                        // 5 are cleared.
                        case 175:
                            {
                                if (!"layout/item_voucher_0".equals(tag)) {
                                    String message = "The tag for item_voucher is invalid. Received: " + tag;
                                    throw new IllegalArgumentException(message);
                                }
                                Object ids = PromotionCardBinding.sViewsWithIds;
                                Object[] bindings = ViewDataBinding.i(view, 9, null, PromotionCardBinding.sViewsWithIds);
                                View divider8 = (View) bindings[8];
                                Guideline guideline7 = (Guideline) bindings[7];
                                AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
                                CardView card6 = (CardView) bindings[6];
                                TextView textView2 = (TextView) bindings[2];
                                TextView textView5 = (TextView) bindings[5];
                                TextView textView3 = (TextView) bindings[3];
                                TextView textView4 = (TextView) bindings[4];
                                PromotionCardBinding binding = new PromotionCardBinding(view, textView2, textView5,
                                        textView3, textView4, imageView1, null);
                                binding.mDirtyFlags = -1L;
                                imageView1.setTag(null);
                                ((ConstraintLayout) bindings[0]).setTag(null);
                                textView2.setTag(null);
                                textView3.setTag(null);
                                textView4.setTag(null);
                                textView5.setTag(null);
                                binding.m(view);
                                binding.g();
                                return binding;
                            }
                        // item_zoomable_image uses PhotoGalleryBinding.viewIndexes with a count of
                        // 6. Element 1 must be a PhotoView from uk.co.senab.photoview, between
                        // ImageViews at 3 and 5 and texts at 2 and 4. The constructor takes 3, 2,
                        // 4, 1, 5.
                        case 176:
                            {
                                if (!"layout/item_zoomable_image_0".equals(tag)) {
                                    String message = "The tag for item_zoomable_image is invalid. Received: " + tag;
                                    throw new IllegalArgumentException(message);
                                }
                                Object ids = PhotoGalleryBinding.viewIndexes;
                                Object[] bindings = ViewDataBinding.i(view, 6, null, PhotoGalleryBinding.viewIndexes);
                                ImageView imageView3 = (ImageView) bindings[3];
                                TextView textView2 = (TextView) bindings[2];
                                TextView textView4 = (TextView) bindings[4];
                                PhotoView photo1 = (PhotoView) bindings[1];
                                ImageView imageView5 = (ImageView) bindings[5];
                                PhotoGalleryBinding binding = new PhotoGalleryBinding(null, view, imageView3, textView2,
                                        textView4, photo1, imageView5);
                                binding.dirtyFlags = -1L;
                                ((FrameLayout) bindings[0]).setTag(null);
                                binding.m(view);
                                binding.g();
                                return binding;
                            }
                        // layout_appointment_detail passes a count of 21, one more than
                        // MaterialButton 20. CollectKeyAppointmentBinding gets sixteen arguments,
                        // including both buttons as 20 then 19, the dividers as 14 then 13, and
                        // ten TextViews in the order 5, 1, 7, 6, 8, 9, 3, 4, 12, 2. Tags are
                        // cleared on the root and on texts 1 to 9.
                        case 177:
                            {
                                if (!"layout/layout_appointment_detail_0".equals(tag)) {
                                    String message = 
                                            "The tag for layout_appointment_detail is invalid. Received: " + tag;
                                    throw new IllegalArgumentException(message);
                                }
                                Object ids = CollectKeyAppointmentBinding.sViewsWithIds;
                                Object[] bindings = ViewDataBinding.i(view, 21, null, CollectKeyAppointmentBinding.sViewsWithIds);
                                MaterialButton button20 = (MaterialButton) bindings[20];
                                MaterialButton button19 = (MaterialButton) bindings[19];
                                MaterialCardView card11 = (MaterialCardView) bindings[11];
                                View divider14 = (View) bindings[14];
                                View divider13 = (View) bindings[13];
                                TextView textView5 = (TextView) bindings[5];
                                TextView textView1 = (TextView) bindings[1];
                                TextView textView7 = (TextView) bindings[7];
                                TextView textView16 = (TextView) bindings[16];
                                TextView textView6 = (TextView) bindings[6];
                                TextView textView8 = (TextView) bindings[8];
                                TextView textView17 = (TextView) bindings[17];
                                TextView textView9 = (TextView) bindings[9];
                                TextView textView18 = (TextView) bindings[18];
                                TextView textView3 = (TextView) bindings[3];
                                TextView textView4 = (TextView) bindings[4];
                                TextView textView12 = (TextView) bindings[12];
                                TextView textView15 = (TextView) bindings[15];
                                TextView textView2 = (TextView) bindings[2];
                                TextView textView10 = (TextView) bindings[10];
                                CollectKeyAppointmentBinding binding = new CollectKeyAppointmentBinding(null, view,
                                        button20, button19, divider14, divider13, textView5, textView1, textView7,
                                        textView6, textView8, textView9, textView3, textView4, textView12, textView2);
                                binding.mDirtyFlags = -1L;
                                ((ConstraintLayout) bindings[0]).setTag(null);
                                textView1.setTag(null);
                                textView2.setTag(null);
                                textView3.setTag(null);
                                textView4.setTag(null);
                                textView5.setTag(null);
                                textView6.setTag(null);
                                textView7.setTag(null);
                                textView8.setTag(null);
                                textView9.setTag(null);
                                binding.m(view);
                                binding.g();
                                return binding;
                            }
                        // layout_in_dec uses EditFormBinding.sViewsWithIds with a count of 4. The
                        // root at 0 is a LinearLayout passed to the constructor. Images at 3 and 1
                        // surround the EditText at 2 and go in the order 3, 0, 2, 1. The binding
                        // is then stored on the view under the integer key instead of an m call.
                        case 178:
                            {
                                if (!"layout/layout_in_dec_0".equals(tag)) {
                                    String message = "The tag for layout_in_dec is invalid. Received: " + tag;
                                    throw new IllegalArgumentException(message);
                                }
                                Object ids = EditFormBinding.sViewsWithIds;
                                Object[] bindings = ViewDataBinding.i(view, 4, null, EditFormBinding.sViewsWithIds);
                                ImageView imageView3 = (ImageView) bindings[3];
                                LinearLayout linear0 = (LinearLayout) bindings[0];
                                EditText editText2 = (EditText) bindings[2];
                                ImageView imageView1 = (ImageView) bindings[1];
                                EditFormBinding binding = new EditFormBinding(null, view, imageView3, linear0,
                                        editText2, imageView1);
                                binding.mDirtyFlags = -1L;
                                linear0.setTag(null);
                                view.setTag(2131362044, binding);
                                binding.g();
                                return binding;
                            }
                        // layout_property_input_id builds IdentityTypeBinding from the view alone.
                        case 179:
                            if (!"layout/layout_property_input_id_0".equals(tag)) {
                                String message = "The tag for layout_property_input_id is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            return new IdentityTypeBinding(view);
                        // layout_two_text_check_box builds DetailInfoBinding through the view-only
                        // constructor.
                        case 180:
                            if (!"layout/layout_two_text_check_box_0".equals(tag)) {
                                String message = "The tag for layout_two_text_check_box is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            return new DetailInfoBinding(view);
                        // make_booking_dialog_fragment builds CalendarFragmentBinding from the
                        // view alone. Its layout name is the only one in the table that does not
                        // start with activity, dialog, fragment, item, layout, slide or view.
                        case 181:
                            if (!"layout/make_booking_dialog_fragment_0".equals(tag)) {
                                String message = 
                                        "The tag for make_booking_dialog_fragment is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            return new CalendarFragmentBinding(view);
                        // slide_image_view uses SingleViewContentBinding.viewIdMap with a count of
                        // 3. Only the root FrameLayout at 0 goes to the constructor. Like case
                        // 165, the binding is stored under the integer key rather than handed to
                        // m.
                        case 182:
                            {
                                if (!"layout/slide_image_view_0".equals(tag)) {
                                    String message = "The tag for slide_image_view is invalid. Received: " + tag;
                                    throw new IllegalArgumentException(message);
                                }
                                Object ids = SingleViewContentBinding.viewIdMap;
                                Object[] bindings = ViewDataBinding.i(view, 3, null, SingleViewContentBinding.viewIdMap);
                                FrameLayout frame0 = (FrameLayout) bindings[0];
                                ImageView imageView1 = (ImageView) bindings[1];
                                TextView textView2 = (TextView) bindings[2];
                                SingleViewContentBinding binding = new SingleViewContentBinding(null, view, frame0);
                                binding.dirtyFlags = -1L;
                                frame0.setTag(null);
                                view.setTag(2131362044, binding);
                                binding.g();
                                return binding;
                            }
                        // slide_news_image_view uses CheckableItemBinding.sViewsWithIds with a
                        // count of 2, a FrameLayout root and an ImageView at 1.
                        // CheckableItemBinding receives only the root, and the binding is stored
                        // under the integer key before g.
                        case 183:
                            {
                                if (!"layout/slide_news_image_view_0".equals(tag)) {
                                    String message = "The tag for slide_news_image_view is invalid. Received: " + tag;
                                    throw new IllegalArgumentException(message);
                                }
                                Object ids = CheckableItemBinding.sViewsWithIds;
                                Object[] bindings = ViewDataBinding.i(view, 2, null, CheckableItemBinding.sViewsWithIds);
                                FrameLayout frame0 = (FrameLayout) bindings[0];
                                ImageView imageView1 = (ImageView) bindings[1];
                                CheckableItemBinding binding = new CheckableItemBinding(null, view, frame0);
                                binding.mDirtyFlags = -1L;
                                frame0.setTag(null);
                                view.setTag(2131362044, binding);
                                binding.g();
                                return binding;
                            }
                        // view_defect_image reads an ImageView at 1 and an AppCompatTextView at 2,
                        // but CardListItemBinding is built with 0 and null. Unlike the other
                        // single-view-root cases at the end of this switch, it calls m before g.
                        case 184:
                            {
                                if (!"layout/view_defect_image_0".equals(tag)) {
                                    String message = "The tag for view_defect_image is invalid. Received: " + tag;
                                    throw new IllegalArgumentException(message);
                                }
                                Object ids = CardListItemBinding.sViewsWithIds;
                                Object[] bindings = ViewDataBinding.i(view, 3, null, CardListItemBinding.sViewsWithIds);
                                ImageView imageView1 = (ImageView) bindings[1];
                                AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
                                CardListItemBinding binding = new CardListItemBinding(0, view, null);
                                binding.mDirtyFlags = -1L;
                                ((ConstraintLayout) bindings[0]).setTag(null);
                                binding.m(view);
                                binding.g();
                                return binding;
                            }
                        // view_promotion_card uses CardImageItemBinding.sViewsWithIds with a count
                        // of 2. The root is a MaterialCardView passed with the ImageView at 1, and
                        // the binding is stored under the integer key instead of an m call.
                        case 185:
                            {
                                if (!"layout/view_promotion_card_0".equals(tag)) {
                                    String message = "The tag for view_promotion_card is invalid. Received: " + tag;
                                    throw new IllegalArgumentException(message);
                                }
                                Object ids = CardImageItemBinding.sViewsWithIds;
                                Object[] bindings = ViewDataBinding.i(view, 2, null, CardImageItemBinding.sViewsWithIds);
                                ImageView imageView1 = (ImageView) bindings[1];
                                MaterialCardView card0 = (MaterialCardView) bindings[0];
                                CardImageItemBinding binding = new CardImageItemBinding(null, view, imageView1, card0);
                                binding.dirtyFlags = -1L;
                                card0.setTag(null);
                                view.setTag(2131362044, binding);
                                binding.g();
                                return binding;
                            }
                        // view_time_slot's root TextView goes to SingleTextBinding, the last index
                        // in the table. Like case 165, it stores the binding under the integer key
                        // rather than calling m.
                        case 186:
                            {
                                if (!"layout/view_time_slot_0".equals(tag)) {
                                    String message = "The tag for view_time_slot is invalid. Received: " + tag;
                                    throw new IllegalArgumentException(message);
                                }
                                TextView textView0 = (TextView) ViewDataBinding.i(view, 1, null, null)[0];
                                SingleTextBinding binding = new SingleTextBinding(null, view, textView0);
                                binding.dirtyFlags = -1L;
                                textView0.setTag(null);
                                view.setTag(2131362044, binding);
                                binding.g();
                                return binding;
                            }
                        // break leaves the switch and goes to the final return null. With indices
                        // capped at 186, only an index in this block with no case here could reach
                        // it.
                        default:
                            break;
                    }
                }
            } else {
                // Cases 101 to 150, the only block without its own helper method. A match returns
                // from inside the switch; anything else breaks out to the shared return null.
                switch (index) {
                    // item_choice's root AppCompatCheckBox goes to ChoiceItemBinding2, and a
                    // TypedDelegate built with 23 is stored in its listener field. The delegate
                    // needs the constructed binding and is set before the flags word, m and g.
                    case 101:
                        {
                            if (!"layout/item_choice_0".equals(tag)) {
                                String message = "The tag for item_choice is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            AppCompatCheckBox checkBox0 = (AppCompatCheckBox) ViewDataBinding.i(view, 1, null, null)[0];
                            ChoiceItemBinding2 binding = new ChoiceItemBinding2(null, view, checkBox0);
                            binding.listener = new TypedDelegate(23, binding);
                            binding.mDirtyFlags = -1L;
                            checkBox0.setTag(null);
                            binding.m(view);
                            binding.g();
                            return binding;
                        }
                    // item_concept_summary builds LoadingHeaderBinding from the view alone.
                    case 102:
                        if (!"layout/item_concept_summary_0".equals(tag)) {
                            String message = "The tag for item_concept_summary is invalid. Received: " + tag;
                            throw new IllegalArgumentException(message);
                        }
                        return new LoadingHeaderBinding(view);
                    // item_create_defect builds DefectAttachmentBinding through the view-only
                    // constructor.
                    case 103:
                        if (!"layout/item_create_defect_0".equals(tag)) {
                            String message = "The tag for item_create_defect is invalid. Received: " + tag;
                            throw new IllegalArgumentException(message);
                        }
                        return new DefectAttachmentBinding(view);
                    // item_create_defect_button_empty_footer builds CardHolderBinding from the
                    // view alone.
                    case 104:
                        if (!"layout/item_create_defect_button_empty_footer_0".equals(tag)) {
                            String message = 
                                    "The tag for item_create_defect_button_empty_footer is invalid. Received: " + tag;
                            throw new IllegalArgumentException(message);
                        }
                        return new CardHolderBinding(view);
                    // item_create_defect_footer builds TwoTextBinding. Index 174 builds
                    // TwoTextBinding3 from elements and index 106 builds TwoTextLabelBinding.
                    case 105:
                        if (!"layout/item_create_defect_footer_0".equals(tag)) {
                            String message = "The tag for item_create_defect_footer is invalid. Received: " + tag;
                            throw new IllegalArgumentException(message);
                        }
                        return new TwoTextBinding(view);
                    // item_create_defect_header builds TwoTextLabelBinding from the view alone.
                    case 106:
                        if (!"layout/item_create_defect_header_0".equals(tag)) {
                            String message = "The tag for item_create_defect_header is invalid. Received: " + tag;
                            throw new IllegalArgumentException(message);
                        }
                        return new TwoTextLabelBinding(view);
                    // item_defect builds DefectCardBinding through the view-only constructor.
                    case 107:
                        if (!"layout/item_defect_0".equals(tag)) {
                            String message = "The tag for item_defect is invalid. Received: " + tag;
                            throw new IllegalArgumentException(message);
                        }
                        return new DefectCardBinding(view);
                    // item_defect_comment builds DefectCommentBinding from the view alone.
                    case 108:
                        if (!"layout/item_defect_comment_0".equals(tag)) {
                            String message = "The tag for item_defect_comment is invalid. Received: " + tag;
                            throw new IllegalArgumentException(message);
                        }
                        return new DefectCommentBinding(view);
                    // item_defect_report builds DefectReportItemBinding through the view-only
                    // constructor.
                    case 109:
                        if (!"layout/item_defect_report_0".equals(tag)) {
                            String message = "The tag for item_defect_report is invalid. Received: " + tag;
                            throw new IllegalArgumentException(message);
                        }
                        return new DefectReportItemBinding(view);
                    // item_defect_report_shimmer builds ShimmerBinding2 from the view alone, while
                    // the other shimmer layouts, 160 to 163, build their elements in the last
                    // block.
                    case 110:
                        if (!"layout/item_defect_report_shimmer_0".equals(tag)) {
                            String message = "The tag for item_defect_report_shimmer is invalid. Received: " + tag;
                            throw new IllegalArgumentException(message);
                        }
                        return new ShimmerBinding2(view);
                    // item_event builds EventDetailBinding2 through the view-only constructor.
                    case 111:
                        if (!"layout/item_event_0".equals(tag)) {
                            String message = "The tag for item_event is invalid. Received: " + tag;
                            throw new IllegalArgumentException(message);
                        }
                        return new EventDetailBinding2(view);
                    // item_event_header_with_search_view uses SearchBarBinding2.IDS_TO_INDEX with
                    // a count of 5. The root at 0 is a CardView and element 1 must be the
                    // appcompat SearchView. The constructor takes 4, 3, 2, 0, 1. The root is
                    // cleared through the local card0.
                    case 112:
                        {
                            if (!"layout/item_event_header_with_search_view_0".equals(tag)) {
                                String message = 
                                        "The tag for item_event_header_with_search_view is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            Object ids = SearchBarBinding2.IDS_TO_INDEX;
                            Object[] bindings = ViewDataBinding.i(view, 5, null, SearchBarBinding2.IDS_TO_INDEX);
                            TextView textView4 = (TextView) bindings[4];
                            FrameLayout frame3 = (FrameLayout) bindings[3];
                            ImageView imageView2 = (ImageView) bindings[2];
                            CardView card0 = (CardView) bindings[0];
                            SearchView search1 = (SearchView) bindings[1];
                            SearchBarBinding2 binding = new SearchBarBinding2(null, view, textView4, frame3, imageView2,
                                    card0, search1);
                            binding.dirtyFlags = -1L;
                            card0.setTag(null);
                            binding.m(view);
                            binding.g();
                            return binding;
                        }
                    // item_event_list's single RecyclerView root goes to ListBinding, one of the
                    // five classes built from this one-element shape.
                    case 113:
                        {
                            if (!"layout/item_event_list_0".equals(tag)) {
                                String message = "The tag for item_event_list is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            RecyclerView recycler0 = (RecyclerView) ViewDataBinding.i(view, 1, null, null)[0];
                            ListBinding binding = new ListBinding(null, view, recycler0);
                            binding.mDirtyFlags = -1L;
                            recycler0.setTag(null);
                            binding.m(view);
                            binding.g();
                            return binding;
                        }
                    // item_exclusive_event builds ShowCardBinding from the view alone.
                    case 114:
                        if (!"layout/item_exclusive_event_0".equals(tag)) {
                            String message = "The tag for item_exclusive_event is invalid. Received: " + tag;
                            throw new IllegalArgumentException(message);
                        }
                        return new ShowCardBinding(view);
                    // item_filter_footer builds ButtonPairBinding through the view-only
                    // constructor.
                    case 115:
                        if (!"layout/item_filter_footer_0".equals(tag)) {
                            String message = "The tag for item_filter_footer is invalid. Received: " + tag;
                            throw new IllegalArgumentException(message);
                        }
                        return new ButtonPairBinding(view);
                    // item_filter_header builds ImageFrameBinding from the view alone.
                    case 116:
                        if (!"layout/item_filter_header_0".equals(tag)) {
                            String message = "The tag for item_filter_header is invalid. Received: " + tag;
                            throw new IllegalArgumentException(message);
                        }
                        return new ImageFrameBinding(view);
                    // item_filter_title builds ContainerBinding through the view-only constructor.
                    case 117:
                        if (!"layout/item_filter_title_0".equals(tag)) {
                            String message = "The tag for item_filter_title is invalid. Received: " + tag;
                            throw new IllegalArgumentException(message);
                        }
                        return new ContainerBinding(view);
                    // item_filtered_event builds EventItemBinding from the view alone.
                    case 118:
                        if (!"layout/item_filtered_event_0".equals(tag)) {
                            String message = "The tag for item_filtered_event is invalid. Received: " + tag;
                            throw new IllegalArgumentException(message);
                        }
                        return new EventItemBinding(view);
                    // item_filtered_property builds PropertyCardBinding3, the third of the
                    // PropertyCardBinding classes used across this table.
                    case 119:
                        if (!"layout/item_filtered_property_0".equals(tag)) {
                            String message = "The tag for item_filtered_property is invalid. Received: " + tag;
                            throw new IllegalArgumentException(message);
                        }
                        return new PropertyCardBinding3(view);
                    // item_filtered_show builds ShowDetailBinding3 through the view-only
                    // constructor.
                    case 120:
                        if (!"layout/item_filtered_show_0".equals(tag)) {
                            String message = "The tag for item_filtered_show is invalid. Received: " + tag;
                            throw new IllegalArgumentException(message);
                        }
                        return new ShowDetailBinding3(view);
                    // item_full_property_detail_item builds InfoBinding from the view alone.
                    case 121:
                        if (!"layout/item_full_property_detail_item_0".equals(tag)) {
                            String message = "The tag for item_full_property_detail_item is invalid. Received: " + tag;
                            throw new IllegalArgumentException(message);
                        }
                        return new InfoBinding(view);
                    // item_greeting_text's root TextView goes to TitleBinding. Unlike the
                    // single-TextView cases 165, 172, 173 and 186, this one calls m with the view
                    // rather than storing the binding under the integer key.
                    case 122:
                        {
                            if (!"layout/item_greeting_text_0".equals(tag)) {
                                String message = "The tag for item_greeting_text is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            TextView textView0 = (TextView) ViewDataBinding.i(view, 1, null, null)[0];
                            TitleBinding binding = new TitleBinding(null, view, textView0);
                            binding.dirtyFlags = -1L;
                            textView0.setTag(null);
                            binding.m(view);
                            binding.g();
                            return binding;
                        }
                    // item_header_with_search_view builds SearchViewBinding from the view alone,
                    // while the similarly named case 112 builds SearchBarBinding2 from five
                    // elements.
                    case 123:
                        if (!"layout/item_header_with_search_view_0".equals(tag)) {
                            String message = "The tag for item_header_with_search_view is invalid. Received: " + tag;
                            throw new IllegalArgumentException(message);
                        }
                        return new SearchViewBinding(view);
                    // item_international_footer builds EmptyStateBinding. Case 64 builds the
                    // separate EmptyStateBinding2.
                    case 124:
                        if (!"layout/item_international_footer_0".equals(tag)) {
                            String message = "The tag for item_international_footer is invalid. Received: " + tag;
                            throw new IllegalArgumentException(message);
                        }
                        return new EmptyStateBinding(view);
                    // item_multi_choice follows case 101 with a different class and field:
                    // ChoiceItemBinding gets a TypedDelegate built with 24 in checkedListener. The
                    // delegate is stored before the flags word, m and g.
                    case 125:
                        {
                            if (!"layout/item_multi_choice_0".equals(tag)) {
                                String message = "The tag for item_multi_choice is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            AppCompatCheckBox checkBox0 = (AppCompatCheckBox) ViewDataBinding.i(view, 1, null, null)[0];
                            ChoiceItemBinding binding = new ChoiceItemBinding(null, view, checkBox0);
                            binding.checkedListener = new TypedDelegate(24, binding);
                            binding.dirtyFlags = -1L;
                            checkBox0.setTag(null);
                            binding.m(view);
                            binding.g();
                            return binding;
                        }
                    // item_my_document builds DocumentDetailBinding from the view alone.
                    case 126:
                        if (!"layout/item_my_document_0".equals(tag)) {
                            String message = "The tag for item_my_document is invalid. Received: " + tag;
                            throw new IllegalArgumentException(message);
                        }
                        return new DocumentDetailBinding(view);
                    // item_my_documents uses ConstraintImageBinding.sViewsWithIds with a count of
                    // 3. The root ConstraintLayout at 0 is passed first, then the image at 2 and
                    // the text at 1, and the root is cleared through the local layout0.
                    case 127:
                        {
                            if (!"layout/item_my_documents_0".equals(tag)) {
                                String message = "The tag for item_my_documents is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            Object ids = ConstraintImageBinding.sViewsWithIds;
                            Object[] bindings = ViewDataBinding.i(view, 3, null, ConstraintImageBinding.sViewsWithIds);
                            ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
                            ImageView imageView2 = (ImageView) bindings[2];
                            TextView textView1 = (TextView) bindings[1];
                            ConstraintImageBinding binding = new ConstraintImageBinding(null, view, layout0, imageView2,
                                    textView1);
                            binding.dirtyFlags = -1L;
                            layout0.setTag(null);
                            binding.m(view);
                            binding.g();
                            return binding;
                        }
                    // item_my_property builds PropertyItemBinding. Indices 140 and 142 build
                    // PropertyItemBinding4 and PropertyItemBinding3.
                    case 128:
                        if (!"layout/item_my_property_0".equals(tag)) {
                            String message = "The tag for item_my_property is invalid. Received: " + tag;
                            throw new IllegalArgumentException(message);
                        }
                        return new PropertyItemBinding(view);
                    // item_mycommunity_news builds NewsItemBinding from the view alone.
                    case 129:
                        if (!"layout/item_mycommunity_news_0".equals(tag)) {
                            String message = "The tag for item_mycommunity_news is invalid. Received: " + tag;
                            throw new IllegalArgumentException(message);
                        }
                        return new NewsItemBinding(view);
                    // item_news builds NewsItemBinding3 through the view-only constructor.
                    case 130:
                        if (!"layout/item_news_0".equals(tag)) {
                            String message = "The tag for item_news is invalid. Received: " + tag;
                            throw new IllegalArgumentException(message);
                        }
                        return new NewsItemBinding3(view);
                    // item_news_list's single RecyclerView root goes to RecyclerBinding3, which
                    // stores its flags in mDirtyFlags.
                    case 131:
                        {
                            if (!"layout/item_news_list_0".equals(tag)) {
                                String message = "The tag for item_news_list is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            RecyclerView recycler0 = (RecyclerView) ViewDataBinding.i(view, 1, null, null)[0];
                            RecyclerBinding3 binding = new RecyclerBinding3(null, view, recycler0);
                            binding.mDirtyFlags = -1L;
                            recycler0.setTag(null);
                            binding.m(view);
                            binding.g();
                            return binding;
                        }
                    // item_no_data_placeholder uses ConstraintContainerBinding.sViewsWithIds with
                    // a count of 3. Only the root ConstraintLayout reaches the constructor, and
                    // the image at 1 and the text at 2 are checked by their casts.
                    case 132:
                        {
                            if (!"layout/item_no_data_placeholder_0".equals(tag)) {
                                String message = "The tag for item_no_data_placeholder is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            Object ids = ConstraintContainerBinding.sViewsWithIds;
                            Object[] bindings = ViewDataBinding.i(view, 3, null, ConstraintContainerBinding.sViewsWithIds);
                            ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
                            ImageView imageView1 = (ImageView) bindings[1];
                            TextView textView2 = (TextView) bindings[2];
                            ConstraintContainerBinding binding = new ConstraintContainerBinding(null, view, layout0);
                            binding.mDirtyFlags = -1L;
                            layout0.setTag(null);
                            binding.m(view);
                            binding.g();
                            return binding;
                        }
                    // item_notification builds NotificationItemBinding2 from the view alone.
                    case 133:
                        if (!"layout/item_notification_0".equals(tag)) {
                            String message = "The tag for item_notification is invalid. Received: " + tag;
                            throw new IllegalArgumentException(message);
                        }
                        return new NotificationItemBinding2(view);
                    // item_notification_header builds FrameHolderBinding through the view-only
                    // constructor.
                    case 134:
                        if (!"layout/item_notification_header_0".equals(tag)) {
                            String message = "The tag for item_notification_header is invalid. Received: " + tag;
                            throw new IllegalArgumentException(message);
                        }
                        return new FrameHolderBinding(view);
                    // item_our_news builds NewsItemBinding4 from the view alone.
                    case 135:
                        if (!"layout/item_our_news_0".equals(tag)) {
                            String message = "The tag for item_our_news is invalid. Received: " + tag;
                            throw new IllegalArgumentException(message);
                        }
                        return new NewsItemBinding4(view);
                    // item_preference_footer builds ButtonBinding4 through the view-only
                    // constructor.
                    case 136:
                        if (!"layout/item_preference_footer_0".equals(tag)) {
                            String message = "The tag for item_preference_footer is invalid. Received: " + tag;
                            throw new IllegalArgumentException(message);
                        }
                        return new ButtonBinding4(view);
                    // item_preference_header builds SingleTextBinding2 from the view alone.
                    case 137:
                        if (!"layout/item_preference_header_0".equals(tag)) {
                            String message = "The tag for item_preference_header is invalid. Received: " + tag;
                            throw new IllegalArgumentException(message);
                        }
                        return new SingleTextBinding2(view);
                    // item_price_range builds RangeFilterBinding through the view-only
                    // constructor.
                    case 138:
                        if (!"layout/item_price_range_0".equals(tag)) {
                            String message = "The tag for item_price_range is invalid. Received: " + tag;
                            throw new IllegalArgumentException(message);
                        }
                        return new RangeFilterBinding(view);
                    // item_progress builds ProgressBinding2 from the view alone, while case 49
                    // builds ProgressBinding with 0 and null.
                    case 139:
                        if (!"layout/item_progress_0".equals(tag)) {
                            String message = "The tag for item_progress is invalid. Received: " + tag;
                            throw new IllegalArgumentException(message);
                        }
                        return new ProgressBinding2(view);
                    // item_property builds PropertyItemBinding4 through the view-only constructor.
                    case 140:
                        if (!"layout/item_property_0".equals(tag)) {
                            String message = "The tag for item_property is invalid. Received: " + tag;
                            throw new IllegalArgumentException(message);
                        }
                        return new PropertyItemBinding4(view);
                    // item_property_amenities builds ListItemBinding2 from the view alone.
                    case 141:
                        if (!"layout/item_property_amenities_0".equals(tag)) {
                            String message = "The tag for item_property_amenities is invalid. Received: " + tag;
                            throw new IllegalArgumentException(message);
                        }
                        return new ListItemBinding2(view);
                    // item_property_around_world builds PropertyItemBinding3 through the view-only
                    // constructor.
                    case 142:
                        if (!"layout/item_property_around_world_0".equals(tag)) {
                            String message = "The tag for item_property_around_world is invalid. Received: " + tag;
                            throw new IllegalArgumentException(message);
                        }
                        return new PropertyItemBinding3(view);
                    // item_property_around_world_list's single RecyclerView root goes to
                    // RecyclerBinding4, whose flags field is dirtyFlags.
                    case 143:
                        {
                            if (!"layout/item_property_around_world_list_0".equals(tag)) {
                                String message = 
                                        "The tag for item_property_around_world_list is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            RecyclerView recycler0 = (RecyclerView) ViewDataBinding.i(view, 1, null, null)[0];
                            RecyclerBinding4 binding = new RecyclerBinding4(null, view, recycler0);
                            binding.dirtyFlags = -1L;
                            recycler0.setTag(null);
                            binding.m(view);
                            binding.g();
                            return binding;
                        }
                    // item_property_brochure builds ItemTextBinding from the view alone.
                    case 144:
                        if (!"layout/item_property_brochure_0".equals(tag)) {
                            String message = "The tag for item_property_brochure is invalid. Received: " + tag;
                            throw new IllegalArgumentException(message);
                        }
                        return new ItemTextBinding(view);
                    // item_property_detail builds MenuTileBinding through the view-only
                    // constructor.
                    case 145:
                        if (!"layout/item_property_detail_0".equals(tag)) {
                            String message = "The tag for item_property_detail is invalid. Received: " + tag;
                            throw new IllegalArgumentException(message);
                        }
                        return new MenuTileBinding(view);
                    // item_property_explore_now builds CardTextBinding from the view alone.
                    case 146:
                        if (!"layout/item_property_explore_now_0".equals(tag)) {
                            String message = "The tag for item_property_explore_now is invalid. Received: " + tag;
                            throw new IllegalArgumentException(message);
                        }
                        return new CardTextBinding(view);
                    // item_property_list's single RecyclerView root goes to RecyclerBinding5. The
                    // tag check, cast and call order match case 143.
                    case 147:
                        {
                            if (!"layout/item_property_list_0".equals(tag)) {
                                String message = "The tag for item_property_list is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            RecyclerView recycler0 = (RecyclerView) ViewDataBinding.i(view, 1, null, null)[0];
                            RecyclerBinding5 binding = new RecyclerBinding5(null, view, recycler0);
                            binding.dirtyFlags = -1L;
                            recycler0.setTag(null);
                            binding.m(view);
                            binding.g();
                            return binding;
                        }
                    // item_property_location builds MapPropertyBinding from the view alone.
                    case 148:
                        if (!"layout/item_property_location_0".equals(tag)) {
                            String message = "The tag for item_property_location is invalid. Received: " + tag;
                            throw new IllegalArgumentException(message);
                        }
                        return new MapPropertyBinding(view);
                    // item_property_monthly_installment builds LoanInstallmentBinding through the
                    // view-only constructor.
                    case 149:
                        if (!"layout/item_property_monthly_installment_0".equals(tag)) {
                            String message = 
                                    "The tag for item_property_monthly_installment is invalid. Received: " + tag;
                            throw new IllegalArgumentException(message);
                        }
                        return new LoanInstallmentBinding(view);
                    // item_property_plan, index 150, is the last case of this block and builds
                    // ConstraintRecyclerBinding from the view alone.
                    case 150:
                        if (!"layout/item_property_plan_0".equals(tag)) {
                            String message = "The tag for item_property_plan is invalid. Received: " + tag;
                            throw new IllegalArgumentException(message);
                        }
                        return new ConstraintRecyclerBinding(view);
                    // Only an index in 101 to 150 without a case here would reach this break and
                    // then return null.
                    default:
                        break;
                }
            }
        }
        // Reached only when a known index matched no case in the inline switches; groups 0 and 1
        // return whatever their helper returns.
        return null;
    }

    /**
     * Returns null for every input. It throws only when the array is non-empty, its layout is
     * known and the first view has no tag. The length test comes first, so an empty array never
     * reaches views[0]. A null array throws NullPointerException on views.length.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views.length != 0 && layoutIdLookup.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // A null tag returns 0 at once, before LayoutBindingMap is touched. 0 is the same value
        // used for "no layout" when the search below finds nothing.
        if (tag == null) {
            return 0;
        }
        // LayoutBindingMap maps each layout id to its tag, so the tag is looked up among the
        // values.
        Integer layoutId = null;
        // The loop never breaks, so it always visits every entry. If two entries held an equal
        // tag, the last one the iteration reaches wins. Each key is cast to Integer, so a map with
        // keys of another type would throw ClassCastException on a match.
        for (Object entry : LayoutBindingMap.LAYOUT_IDS.entrySet()) {
            if (tag.equals(((java.util.Map.Entry) entry).getValue())) {
                layoutId = (Integer) ((java.util.Map.Entry) entry).getKey();
            }
        }
        // When no entry matched, layoutId is still null, and this check returns 0 before the
        // unboxing below could throw NullPointerException.
        if (layoutId == null) {
            return 0;
        }
        // Auto-unboxing turns the matched Integer key into the int result.
        return layoutId;
    }

    /** The bindings set their variables by number and keep no names for them. */
    @Override
    public final String convertBrIdToString(int id) {
        // Returns null for every id, including 0, so a caller asking for a variable name must
        // handle null rather than expect a string.
        return null;
    }
}
