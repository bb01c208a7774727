package com.norvarel.framework.router;

import com.norvarel.framework.router.template.RouteTable;
import com.selvirel.video.qkduser.view.activity.AboutUsActivity;
import com.selvirel.video.qkduser.view.activity.AccountActivity;
import com.selvirel.video.qkduser.view.activity.AdolescentModelHomeActivity;
import com.selvirel.video.qkduser.view.activity.AdolescentModelPasswordActivity;
import com.selvirel.video.qkduser.view.activity.BindAccountActivity;
import com.selvirel.video.qkduser.view.activity.BindMobileActivity;
import com.selvirel.video.qkduser.view.activity.BindWechatActivity;
import com.selvirel.video.qkduser.view.activity.CashWithdrawActivity;
import com.selvirel.video.qkduser.view.activity.ChargeTaskActivity;
import com.selvirel.video.qkduser.view.activity.CollectOrHistoryActivity;
import com.selvirel.video.qkduser.view.activity.DestoryAccountActivity;
import com.selvirel.video.qkduser.view.activity.GrievanceActivity;
import com.selvirel.video.qkduser.view.activity.LoginActivity;
import com.selvirel.video.qkduser.view.activity.OfflineVideoActivity;
import com.selvirel.video.qkduser.view.activity.PersonMoreActivity;
import com.selvirel.video.qkduser.view.activity.RedPacketWithdrawActivity;
import com.selvirel.video.qkduser.view.activity.SetNicknameAndAvatarActivity;
import com.selvirel.video.qkduser.view.activity.SettingActivity;
import com.selvirel.video.qkduser.view.activity.SpecialWithdrawActivity;
import com.selvirel.video.qkduser.view.activity.TomorrowProfitActivity;
import com.selvirel.video.qkduser.view.activity.WithdrawActivity;
import com.selvirel.video.qkduser.view.fragment.LoginDialogFragment;
import com.selvirel.video.qkduser.view.fragment.PersonFragment;
import com.selvirel.video.qkduser.view.fragment.PersonMoreFragment;

import java.util.Map;

/**
 * Has no fields and only the implicit default constructor, so every instance behaves the same and
 * one can be created for each registration.
 */
public class Module_qkduserRouteTable implements RouteTable {
	@Override
	public void handle(Map<String, Class<?>> routeTable) {
		routeTable.put("qkan://app/bind_wechat", BindWechatActivity.class);
		routeTable.put("qkan://app/bind_account", BindAccountActivity.class);
		routeTable.put("qkan://app/special_withdraw", SpecialWithdrawActivity.class);
		// account_setting maps to AccountActivity, while the plain setting key maps to
		// SettingActivity; these are two distinct routes.
		routeTable.put("qkan://app/account_setting", AccountActivity.class);
		routeTable.put("qkan://app/setting", SettingActivity.class);
		routeTable.put("qkan://app/fragment/login_fragment", LoginDialogFragment.class);
		routeTable.put("qkan://app/adolescent_model_password", AdolescentModelPasswordActivity.class);
		routeTable.put("qkan://app/adolescent_model_home", AdolescentModelHomeActivity.class);
		// account_login and the next key, account_register, both resolve to LoginActivity, so the
		// resolved class alone does not show whether login or register was requested.
		routeTable.put("qkan://app/account_login", LoginActivity.class);
		routeTable.put("qkan://app/account_register", LoginActivity.class);
		routeTable.put("qkan://app/set_nickname_avatar", SetNicknameAndAvatarActivity.class);
		// withdraw_laotie maps to WithdrawActivity, and cash_withdraw_laotie further down maps to
		// CashWithdrawActivity; the keys share a suffix but are separate entries.
		routeTable.put("qkan://app/withdraw_laotie", WithdrawActivity.class);
		routeTable.put("qkan://app/tomorrow_profit", TomorrowProfitActivity.class);
		routeTable.put("qkan://app/charge_task", ChargeTaskActivity.class);
		routeTable.put("qkan://app/fragment/person_more_fragment", PersonMoreFragment.class);
		routeTable.put("qkan://app/about_us", AboutUsActivity.class);
		routeTable.put("qkan://app/person_more", PersonMoreActivity.class);
		routeTable.put("qkan://app/collect", CollectOrHistoryActivity.class);
		routeTable.put("qkan://app/offline_video", OfflineVideoActivity.class);
		routeTable.put("qkan://app/bind_tel_by_member", BindMobileActivity.class);
		routeTable.put("qkan://app/cash_withdraw_laotie", CashWithdrawActivity.class);
		routeTable.put("qkan://app/destroy_account", DestoryAccountActivity.class);
		routeTable.put("qkan://app/grievance", GrievanceActivity.class);
		routeTable.put("qkan://app/red_packet_withdraw", RedPacketWithdrawActivity.class);
		routeTable.put("qkan://app/fragment/person_fragment", PersonFragment.class);
	}
}
