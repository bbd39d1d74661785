package com.belrelor.pet.util.scard;

import android.content.Context;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;

import com.belrelor.pet.util.CommonUtil;
import com.belrelor.pet.util.preference.AppPreferences;

import java.security.MessageDigest;

public class ScardAuthHelper {

    public static String getURL()
    {
        String cntDvId = "YOUR_SITE_ID"; // 사이트 구분 코드
        String rspMdc = "02"; // 응답 구분 코드
        String rspMtdNm = "AppWebInterface.scAuthCallback"; // 응답 메소드명
        String akTinzn = Long.toString(System.currentTimeMillis()); // 인증 요청일시 타임 스탬프(ms)
        String ctfFshVlM = "5"; // 인증 유효 분

        // 인증 요청 난수값 : 파라미터 값들과 sKey 를 조합하여 Hash 처리한 값
        // 조합순서 : rspMdc + akTinzn + cntDvId + sKey
        // Hash 알고리즘 : SHA-256 -> hex
        String sKey = "YOUR_SECRET_KEY";
        String of = rspMdc + akTinzn + cntDvId + sKey;
        String crtrqHsag = sha256Hex(of);

        Uri.Builder builder = Uri.parse(AppPreferences.getHostUrl("https://www.cardauth.example/personal/auth/bso/UHPPCO0510M0.jsp")).buildUpon();
        builder.appendQueryParameter("cntDvId", cntDvId);
        builder.appendQueryParameter("rspMdc", rspMdc);
        builder.appendQueryParameter("rspMtdNm", rspMtdNm);
        builder.appendQueryParameter("akTmzn", akTinzn);
        builder.appendQueryParameter("ctfFshVlM", ctfFshVlM);
        builder.appendQueryParameter("crtrqHsag", crtrqHsag);

        Uri uri = builder.build();

        return uri.toString();
    }

    public static String getUserAgent(AppCompatActivity context)
    {
        Context appCont = context.getApplicationContext();

        String mblSappYn = "Y"; // 앱여부
        String mblOsDvC = "01"; // 모바일 OS 구분

        int ver = Build.VERSION.SDK_INT;
        String mblOsVerNm = Integer.toString(ver); // 모바일 OS 버전명(Build.VERSION.SDK_INT 값)
        String mblSappNm = "pet"; // 모바일 SAPP 명
        String mblSappVerNm = CommonUtil.getVersion(appCont); // 모바일 SAPP 버전명
        String mblDvcDrmNo = CommonUtil.getDeviceID(context); // 모바일 단말기 고유 번호
        if( mblDvcDrmNo == null || mblDvcDrmNo.length() == 0)
        {
            // 단말기 ID 를 얻지 못하면 MAC 주소를 사용
            WifiManager wifiMan = (WifiManager) appCont.getSystemService( Context.WIFI_SERVICE );
            WifiInfo wifiInf = wifiMan.getConnectionInfo();
            mblDvcDrmNo = wifiInf.getMacAddress();
        }

        String apstDvC = "2"; // 플랫폼 구분 코드
        String userAgent = String.format("mblSappYn=%s mblOsDvC=%s mblOsVerNm=%s mblSappNm=%s mblSappVerNm=%s mblDvcDrmNo=%s apstDvC=%s"
                , mblSappYn, mblOsDvC, mblOsVerNm, mblSappNm, mblSappVerNm, mblDvcDrmNo, apstDvC);

        return userAgent;
    }

    private static final char[] HEX_CHARS = "0123456789abcdef".toCharArray();

    private static String toHexString(byte[] data) {
        char[] chars = new char[2 * data.length];
        for (int i = 0; i < data.length; ++i) {
            chars[2 * i] = HEX_CHARS[(data[i] & 0xF0) >>> 4];
            chars[2 * i + 1] = HEX_CHARS[data[i] & 0x0F];
        }
        return new String(chars);
    }

    private static String sha256Hex(String sendMsg) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.reset();
            md.update(sendMsg.getBytes());
            byte[] mdByte = md.digest();
            return toHexString(mdByte); // Hex String

        } catch( Exception e )
        {
            e.printStackTrace();
        }

        return null;
    }
}
