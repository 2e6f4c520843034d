/*
 * Loads SM2 keys from hex strings on the sm2p256v1 curve and converts JCA keys into the Bouncy
 * Castle parameter objects used by the SM2 engine. The static block registers Bouncy Castle before
 * any KeyFactory lookup by the name "BC", and signing elsewhere depends on that too. The curve is
 * held twice: one form for JCA key specs, one for lightweight engine parameters.
 */
package com.gc365.sznr.sdk.util;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Security;

import org.bouncycastle.asn1.gm.GMNamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.jcajce.provider.asymmetric.ec.BCECPrivateKey;
import org.bouncycastle.jcajce.provider.asymmetric.ec.BCECPublicKey;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.jce.spec.ECParameterSpec;
import org.bouncycastle.jce.spec.ECPrivateKeySpec;
import org.bouncycastle.jce.spec.ECPublicKeySpec;
import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.util.encoders.Hex;

/**
 * 密钥读取工具类
 * <p>从 Hex 字符串读取 SM2 密钥</p>
 */
public class KeyUtil {

    static {
        // Adds the provider only if it is absent, so loading this class never registers it twice.
        if (Security.getProvider("BC") == null) {
            Security.addProvider(new BouncyCastleProvider());
        }
    }

    /**
     * SM2 曲线参数 (使用国密标准曲线)
     */
    private static final X9ECParameters SM2_CURVE = GMNamedCurves.getByName("sm2p256v1");
    /**
     * The JCA spec and SM2_DOMAIN below come from the same curve values. Keys built with one
     * therefore match parameters built with the other.
     */
    private static final ECParameterSpec SM2_SPEC = new ECParameterSpec(
            SM2_CURVE.getCurve(),
            SM2_CURVE.getG(),
            SM2_CURVE.getN(),
            SM2_CURVE.getH()
    );

    /**
     * SM2 域参数
     */
    private static final ECDomainParameters SM2_DOMAIN = new ECDomainParameters(
            SM2_CURVE.getCurve(),
            SM2_CURVE.getG(),
            SM2_CURVE.getN(),
            SM2_CURVE.getH()
    );

    /**
     * 从 Hex 加载 SM2 公钥
     *
     * @param publicKeyHex 公钥 Hex 字符串
     * @return SM2 公钥
     */
    public static PublicKey generatePublicKey(String publicKeyHex) {
        try {
            byte[] publicKeyBytes = Hex.decode(publicKeyHex);
            // The point may be uncompressed (0x04, X, Y; 65 bytes, 130 hex chars) or compressed
            // (0x02 or 0x03, X; 33 bytes). Bytes that are not a point on the curve throw, and are
            // wrapped below.
            ECPoint ecPoint = SM2_CURVE.getCurve().decodePoint(publicKeyBytes);
            ECPublicKeySpec keySpec = new ECPublicKeySpec(ecPoint, SM2_SPEC);
            KeyFactory keyFactory = KeyFactory.getInstance("EC", "BC");
            return keyFactory.generatePublic(keySpec);

        } catch (Exception e) {
            throw new IllegalArgumentException("SM2公钥加载失败，请检查公钥格式", e);
        }
    }

    /**
     * 从 Hex 加载 SM2 私钥
     *
     * @param privateKeyHex 私钥 Hex 字符串
     * @return SM2 私钥
     */
    public static PrivateKey generatePrivateKey(String privateKeyHex) {
        try {
            // The hex is read as one base-16 integer, so leading zeros do not change the key. A
            // 256-bit key is up to 64 hex chars.
            BigInteger d = new BigInteger(privateKeyHex, 16);
            ECPrivateKeySpec keySpec = new ECPrivateKeySpec(d, SM2_SPEC);
            KeyFactory keyFactory = KeyFactory.getInstance("EC", "BC");
            return keyFactory.generatePrivate(keySpec);

        } catch (Exception e) {
            throw new IllegalArgumentException("SM2私钥加载失败，请检查私钥格式", e);
        }
    }

    public static ECPublicKeyParameters getECPublicKeyParameters(PublicKey publicKey) {
        // The cast needs a BC key such as generatePublicKey returns; any other class throws
        // ClassCastException.
        BCECPublicKey bcecPublicKey = (BCECPublicKey) publicKey;
        // The point is always paired with the SM2 domain, whatever parameters the key object
        // carries.
        return new ECPublicKeyParameters(bcecPublicKey.getQ(), SM2_DOMAIN);
    }


    public static ECPrivateKeyParameters getECPrivateKeyParameters(PrivateKey privateKey) {
        BCECPrivateKey bcecPrivateKey = (BCECPrivateKey) privateKey;
        return new ECPrivateKeyParameters(bcecPrivateKey.getD(), SM2_DOMAIN);
    }
}
