/*
 * Stand-in for the app's unreachable API hosts: the sign-in, registration and password-reset routes
 * (User/login, User/getMobileCode, User/checkRegCode, User/register, User/getFindMobileCode,
 * User/findpwd) and Index/newInfo. Field names are those of the app's *Req classes.
 */
package stubserver;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class UserRoutes implements StubRoutes {

	private static final Pattern MOBILE = Pattern.compile("1\\d{10}");
	private static final Pattern MD5 = Pattern.compile("[0-9a-fA-F]{32}");

	/** Mobiles whose registration code passed User/checkRegCode and that may now register. */
	static Set<String> verified() {
		return StubState.table("user.verifiedMobiles", HashSet::new);
	}

	public void register(StubServer.Registry r) {
		// LoginReq: username (name or mobile), password (md5), token
		r.post("User/login", q -> {
			String username = q.str("username");
			if (username.isEmpty()) {
				return StubReply.fail(0, "用户名不能为空");
			}
			StubUser u = StubState.user(username);
			if (u == null) {
				return StubReply.fail(0, "用户不存在");
			}
			if (!u.password.equalsIgnoreCase(q.str("password"))) {
				return StubReply.fail(0, "密码错误");
			}
			StubState.signIn(u);
			return StubReply.ok(u.loginUser()).info("登录成功");
		});

		// MobileCodeReq: mobile, token
		r.post("User/getMobileCode", q -> {
			String mobile = checkMobile(q.str("mobile"));
			if (StubState.user(mobile) != null) {
				return StubReply.fail(0, "该手机号码已注册");
			}
			StubState.sendCode("reg", mobile);
			return StubReply.ok().info("验证码已发送");
		});

		// IdentifyVerifyCodeReq: mobile, mcode, token
		r.post("User/checkRegCode", q -> {
			String mobile = checkMobile(q.str("mobile"));
			if (!StubState.checkCode("reg", mobile, q.str("mcode"))) {
				return StubReply.fail(0, "验证码错误");
			}
			verified().add(mobile);
			return StubReply.ok().info("验证成功");
		});

		// RegisterReq: mobile, name, v, password, repassword (md5), recommen, token; the recommender earns FRIEND_REWARD
		r.post("User/register", q -> {
			String mobile = checkMobile(q.str("mobile"));
			String name = q.str("name").isEmpty() ? mobile : q.str("name");
			if (StubState.user(mobile) != null || StubState.user(name) != null) {
				return StubReply.fail(0, "该用户已注册");
			}
			if (!verified().contains(mobile)) {
				return StubReply.fail(0, "请先验证手机号码");
			}
			String password = checkPasswords(q.str("password"), q.str("repassword"));
			String recommen = q.str("recommen");
			StubUser by = null;
			if (!recommen.isEmpty()) {
				by = StubState.user(recommen);
				if (by == null) {
					return StubReply.fail(0, "推荐人不存在");
				}
			}
			StubUser u = new StubUser();
			u.id = StubState.nextId("user");
			u.name = name;
			u.mobile = mobile;
			u.password = password;
			u.recommender = by == null ? "" : by.name;
			StubState.users.put(u.name, u);
			if (by != null) {
				by.balance = by.balance.add(BenefitRoutes.FRIEND_REWARD);
			}
			verified().remove(mobile);
			StubState.useCode("reg", mobile);
			u.addMessage("注册成功", "尊敬的" + name + "，欢迎您注册成为会员！");
			return StubReply.ok().info("注册成功");
		});

		// FindPwdMobileCodeReq: mobile, token
		r.post("User/getFindMobileCode", q -> {
			String mobile = checkMobile(q.str("mobile"));
			if (StubState.user(mobile) == null) {
				return StubReply.fail(0, "该手机号码未注册");
			}
			StubState.sendCode("findpwd", mobile);
			return StubReply.ok().info("验证码已发送");
		});

		// FindPwdReq: mobile, mobilecode, newpass, repass (md5), token
		r.post("User/findpwd", q -> {
			String mobile = checkMobile(q.str("mobile"));
			StubUser u = StubState.user(mobile);
			if (u == null) {
				return StubReply.fail(0, "该手机号码未注册");
			}
			if (!StubState.checkCode("findpwd", mobile, q.str("mobilecode"))) {
				return StubReply.fail(0, "验证码错误");
			}
			u.password = checkPasswords(q.str("newpass"), q.str("repass"));
			StubState.useCode("findpwd", mobile);
			return StubReply.ok().info("密码重置成功，请重新登录");
		});

		// MyTokenReq: token, user_token
		r.post("Index/newInfo", q -> StubReply.ok(q.requireUser().loginUser()));
	}

	private static String checkMobile(String mobile) {
		if (!MOBILE.matcher(mobile).matches()) {
			throw StubReply.abort(0, "手机号码格式不正确");
		}
		return mobile;
	}

	/** The md5 of the new password, after checking both were sent (as md5) and are equal. */
	static String checkPasswords(String password, String again) {
		if (!MD5.matcher(password).matches()) {
			throw StubReply.abort(0, "密码不能为空");
		}
		if (!password.equalsIgnoreCase(again)) {
			throw StubReply.abort(0, "两次输入的密码不一致");
		}
		return password.toLowerCase();
	}
}
