/*
 * Stand-in for the app's unreachable API hosts: the account routes of the signed-in user (login
 * password, pay password, profile, head photo, e-mail, real-name check). Field names are those of the
 * app's *Req classes; answers carry the updated LoginUser where the screens read one.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

public class AccountRoutes implements StubRoutes {

	private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
	private static final Pattern IDNO = Pattern.compile("\\d{17}[\\dXx]");

	public void register(StubServer.Registry r) {
		// ChangePwdReq: oldpass, newpass, repass (md5), token, user_token
		r.post("Member/changePass", q -> {
			StubUser u = q.requireUser();
			if (!u.password.equalsIgnoreCase(q.str("oldpass"))) {
				return StubReply.fail(0, "旧密码错误");
			}
			u.password = UserRoutes.checkPasswords(q.str("newpass"), q.str("repass"));
			return StubReply.ok(u.loginUser()).info("登录密码修改成功");
		});

		// TokenReq: token, user_token; the code goes to the user's mobile
		r.post("Member/getMobileCode", q -> {
			StubUser u = q.requireUser();
			StubState.sendCode("paypwd", u.mobile);
			return StubReply.ok().info("验证码已发送");
		});

		// ChangePayPwdReq: newpass, repass (md5), code, token, user_token (ModifyPayPwdActivity);
		// MyTokenReq alone (MineFragment.modifypaypassword): the url of the pay-password page.
		r.post("Member/sinapass", q -> {
			StubUser u = q.requireUser();
			if (q.param("newpass") == null) {
				JsonObject url = new JsonObject();
				url.addProperty("url", "http://api.wealth-app.example/api.php?s=Member/payPwdPage&user=" + u.name);
				return StubReply.ok(url).put("is_redirect", "1");
			}
			if (!StubState.checkCode("paypwd", u.mobile, q.str("code"))) {
				return StubReply.fail(0, "验证码错误");
			}
			u.payPassword = UserRoutes.checkPasswords(q.str("newpass"), q.str("repass"));
			StubState.useCode("paypwd", u.mobile);
			return StubReply.ok(u.loginUser()).info("支付密码修改成功");
		});
		r.open("Member/payPwdPage", q -> page("修改支付密码", "<p>支付密码由托管方设置。</p>"));

		// PersonalProfileInfoReq: nickname, sex, email, birthday, edu, work, salary, live_address
		r.post("Member/info", q -> {
			StubUser u = q.requireUser();
			u.nickname = q.str("nickname");
			u.sex = q.integer("sex", u.sex);
			u.email = q.str("email");
			u.birthday = q.str("birthday");
			u.edu = q.integer("edu", 0);
			u.work = q.str("work");
			u.salary = q.str("salary");
			u.liveAddress = q.str("live_address");
			return StubReply.ok(u.loginUser()).info("个人资料修改成功");
		});

		// HttpFileUpTool: multipart with token, user_token and the picture "img"; answers its name
		r.post("Member/headImg", q -> {
			StubUser u = q.requireUser();
			StubRequest.Upload img = q.files().get("img");
			if (img == null || img.data.length == 0) {
				return StubReply.fail(0, "请选择图片");
			}
			String name = "head_" + u.id + "_" + StubState.nextId("head") + ".jpg";
			StubState.images.put(name, img.data);
			u.head = name;
			return StubReply.ok(name).info("头像上传成功");
		});

		// SendEmailCodeReq: email, token, user_token
		r.post("Member/getEmailCode", q -> {
			q.requireUser();
			String email = q.str("email");
			if (!EMAIL.matcher(email).matches()) {
				return StubReply.fail(0, "邮箱格式不正确");
			}
			StubState.sendCode("email", email);
			return StubReply.ok().info("验证码已发送至邮箱");
		});

		// BindEmailReq: email, code, token, user_token
		r.post("Member/bindEmail", q -> {
			StubUser u = q.requireUser();
			String email = q.str("email");
			if (!StubState.checkCode("email", email, q.str("code"))) {
				return StubReply.fail(0, "验证码错误");
			}
			u.email = email;
			StubState.useCode("email", email);
			return StubReply.ok(u.loginUser()).info("邮箱绑定成功");
		});

		// IdentifyBaofuReq: real_name, id_card, token, user_token; answers the custody form to post
		r.post("Member/bindSina", q -> {
			StubUser u = q.requireUser();
			String realName = q.str("real_name");
			String idno = q.str("id_card");
			if (realName.isEmpty()) {
				return StubReply.fail(0, "真实姓名不能为空");
			}
			if (!IDNO.matcher(idno).matches()) {
				return StubReply.fail(0, "身份证号格式不正确");
			}
			u.realName = realName;
			u.idno = idno.toUpperCase();
			JsonObject form = new JsonObject();
			form.addProperty("form", "<form id=\"sina\" method=\"post\" action=\"http://api.wealth-app.example/api.php?s=Member/sinaAuthPage\">"
					+ "<input type=\"hidden\" name=\"user\" value=\"" + u.name + "\"/></form>"
					+ "<script>document.getElementById('sina').submit();</script>");
			return StubReply.ok(form).put("do_post", "1").info("实名信息已提交");
		});
		r.open("Member/sinaAuthPage", q -> page("托管认证", "<p>实名认证已完成。</p>"
				+ "<a href=\"http://api.wealth-app.example/api.php?s=Member/sinaAuthPage&back_s=sina_back_c\">返回</a>"));
	}

	private static StubReply page(String title, String body) {
		String html = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>" + body + "</body></html>";
		return StubReply.page(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
	}
}
