/*
 * Queries a public animal-rescue open API over HTTP GET and turns its XML replies into app
 * objects. Each request method fills a parameter map and hands it, with an operation name
 * (abandonmentPublic, kind, shelter, sido, sigungu), to DefaultApiRequestFactory. On reply it runs
 * the body through parseDocument and then a matching parse method before calling the
 * ResultCallback. The selector parsers put the catch-all entry first, so a picker always has one
 * option besides the server rows. A network error, an unparseable reply or a missing header node
 * each reach the callback as null, while requestAnimalSelectorList answers synchronously from
 * constants.
 */
package com.belrelor.pet.api.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonObject;
import com.belrelor.pet.api.ApiEndpoints;
import com.belrelor.pet.domain.entity.Abandonment;
import com.belrelor.pet.domain.entity.SelectorViewObject;
import com.belrelor.pet.domain.entity.response.AbandonmentResponse;
import com.belrelor.pet.util.CommonUtil;
import com.belrelor.pet.util.Logs2.Logger2;
import com.belrelor.pet.util.network.DefaultApiRequestFactory;
import com.belrelor.pet.util.preference.AppPreferences;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class AbandonmentApi implements ApiEndpoints {

    private static final String TAG = "c";

    public static final String WHOLE_OBJECT_NM = "전체";
    public static final String WHOLE_OBJECT_CD = "";

    public static final String ANIMAL_DOG_CD = "417000";
    public static final String ANIMAL_CAT_CD = "422400";
    public static final String ANIMAL_ETC_CD = "429900";

    /**
     * Fetches one page of abandoned-animal records filtered by region, shelter, animal type, breed
     * and date range. The callback receives an AbandonmentResponse holding the rows and the paging
     * totals, or null when the request fails or the reply cannot be read.
     */
    public void requestAnimalList(String uprCd,   //시,도
                             String orgCd, //시,군,구
                             String careRegNo, //보호소
                             String upKind, //축종
                             String kind,  //품종
                             String beginDate,
                             String  endDate,
                             int pageNo,
                             final ResultCallback<AbandonmentResponse> callback) {

        Logger2.v(TAG, String.format("requestSidoList."));

        JsonObject body = new JsonObject();

        Map<String, String> params = new HashMap<>();
        params.put("ServiceKey", "YOUR_SERVICE_KEY");
        params.put("upr_cd", uprCd);
        params.put("org_cd", orgCd);
        params.put("care_reg_no", careRegNo);
        params.put("upkind", upKind);
        params.put("kind", kind);
        params.put("bgnde", beginDate);
        params.put("endde", endDate);
        // The page number goes out as text, so pageNo 3 is sent as "3".
        params.put("pageNo", pageNo+"");
        // Page size is fixed at 20, so a reply whose totalCount is 45 spans pages 1 to 3, and the
        // third page holds 5 rows.
        params.put("numOfRows", "20");

        // The raw body is requested as a String because the reply is XML, and it is parsed here by
        // parseDocument inside the listener.
        DefaultApiRequestFactory.getInstance().getRequest(CommonUtil.addParamGetUrl(AppPreferences.getHostUrl(API_OPEN_API_ANIMAL),"abandonmentPublic",params))
                .withTargetClass(String.class)
                .withListener(new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // If parseDocument returns null or the header is absent,
                        // parseAbandonmentResponse yields null, and the callback gets null just as
                        // it would on a network error.
                        callback.onResult(parseAbandonmentResponse(parseDocument(response)));
                        Logger2.d(TAG, response+"");
                    }
                }).withErrorListener(new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Network and HTTP errors give the same null as an unreadable reply, so callers
                // cannot tell the two apart from the result alone.
                callback.onResult(null);
            }
        }).execute();

    }

    /**
     * Builds the animal-type picker from constants without any network call and invokes the
     * callback before returning. It holds four entries, with the catch-all entry first.
     */
    public void requestAnimalSelectorList(final ResultCallback callback){

        List<SelectorViewObject> list = new ArrayList<>();

        list.add(new SelectorViewObject(WHOLE_OBJECT_NM,WHOLE_OBJECT_CD));
        list.add(new SelectorViewObject("개", ANIMAL_DOG_CD));
        list.add(new SelectorViewObject("고양이", ANIMAL_CAT_CD));
        list.add(new SelectorViewObject("기타", ANIMAL_ETC_CD));

        callback.onResult(list);
        Logger2.d(TAG, list.size()+"");
    }

    /**
     * Loads the breed list for one animal-type code, such as ANIMAL_DOG_CD, and delivers it
     * through parseKindList with the catch-all entry first, or null on failure.
     */
    public void requestKindSelectorList(String upKindCd, final ResultCallback callback){

        Logger2.v(TAG, String.format("requestSidoList."));

        JsonObject body = new JsonObject();

        Map<String, String> params = new HashMap<>();
        params.put("ServiceKey", "YOUR_SERVICE_KEY");
        // This operation takes the type as up_kind_cd, whereas requestAnimalList sends its type
        // filter as upkind.
        params.put("up_kind_cd", upKindCd);

        DefaultApiRequestFactory.getInstance().getRequest(CommonUtil.addParamGetUrl(AppPreferences.getHostUrl(API_OPEN_API_ANIMAL), "kind", params))
                .withTargetClass(String.class)
                .withListener(new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        callback.onResult(parseKindList(parseDocument(response)));
                        Logger2.d(TAG, response+"");
                    }
                }).withErrorListener(new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                callback.onResult(null);
            }
        }).execute();
    }

    /**
     * Loads the shelters of one province and district pair. Each shelter becomes a selector entry
     * labelled by careNm, with careRegNo as its value, which matches the careRegNo parameter of
     * requestAnimalList.
     */
    public void requestShelterList(String upr_cd, String org_cd, final ResultCallback callback){

        Logger2.v(TAG, String.format("requestSidoList."));

        JsonObject body = new JsonObject();

        Map<String, String> params = new HashMap<>();
        params.put("ServiceKey", "YOUR_SERVICE_KEY");
        params.put("upr_cd", upr_cd);
        params.put("org_cd", org_cd);
        // Only one page of up to 100 rows is asked for, and no pageNo is sent.
        params.put("numOfRows", "100");

        DefaultApiRequestFactory.getInstance().getRequest(CommonUtil.addParamGetUrl(AppPreferences.getHostUrl(API_OPEN_API_ANIMAL), "shelter", params))
                .withTargetClass(String.class)
                .withListener(new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        callback.onResult(parseShelterList(parseDocument(response)));
                        Logger2.d(TAG, response+"");
                    }
                }).withErrorListener(new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                callback.onResult(null);
            }
        }).execute();
    }


    /**
     * Loads the top-level region list in one page of up to 100 rows, parsed by parseSidoList into
     * entries labelled by orgdownNm and valued by orgCd.
     */
    public void requestSidoList(final ResultCallback callback){
        Logger2.v(TAG, String.format("requestSidoList."));

        JsonObject body = new JsonObject();

        Map<String, String> params = new HashMap<>();
        params.put("ServiceKey", "YOUR_SERVICE_KEY");
        params.put("numOfRows", "100");

        DefaultApiRequestFactory.getInstance().getRequest(CommonUtil.addParamGetUrl(AppPreferences.getHostUrl(API_OPEN_API_ANIMAL), "sido", params))
                .withTargetClass(String.class)
                .withListener(new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        callback.onResult(parseSidoList(parseDocument(response)));
                        Logger2.d(TAG, response+"");
                    }
                }).withErrorListener(new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                callback.onResult(null);
            }
        }).execute();
    }

    /**
     * Loads the sub-regions under the region code uprCd. parseSigunguList reads the same orgdownNm
     * and orgCd fields as the top-level list.
     */
    public void requestSigunguList(String uprCd,final ResultCallback callback){
        Logger2.v(TAG, String.format("requestSidoList."));

        JsonObject body = new JsonObject();

        Map<String, String> params = new HashMap<>();
        params.put("ServiceKey", "YOUR_SERVICE_KEY");
        params.put("numOfRows", "100");
        params.put("upr_cd", uprCd);

        DefaultApiRequestFactory.getInstance().getRequest(CommonUtil.addParamGetUrl(AppPreferences.getHostUrl(API_OPEN_API_ANIMAL), "sigungu", params))
                .withTargetClass(String.class)
                .withListener(new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        callback.onResult(parseSigunguList(parseDocument(response)));
                        Logger2.d(TAG, response+"");
                    }
                }).withErrorListener(new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                callback.onResult(null);
            }
        }).execute();
    }

    /**
     * Turns a kind reply into selector entries, reading KNm as the label and kindCd as the value
     * of each item element.
     */
    private List<SelectorViewObject> parseKindList(Document document){
        XPath xPath = XPathFactory.newInstance().newXPath();

        List<SelectorViewObject> list = new ArrayList<>();
        // The catch-all entry is added before parsing, so it sits at index 0 of any list this
        // returns.
        list.add(new SelectorViewObject(WHOLE_OBJECT_NM, WHOLE_OBJECT_CD));

        try {
            // XPath returns null for a NODE query with no match, so a reply without a header makes
            // getTextContent throw, and the general catch below returns null.
            Node resultCode = (Node) xPath.evaluate("//header/resultCode", document, XPathConstants.NODE);
            Node resultMsg = (Node) xPath.evaluate("//header/resultMsg", document, XPathConstants.NODE);
            String code = resultCode.getTextContent();
            String msg = resultMsg.getTextContent();

            // The descendant query collects item elements at any depth, in document order.
            NodeList nodeList = (NodeList) xPath.evaluate("//item", document, XPathConstants.NODESET);

            for(int i=0; i< nodeList.getLength(); i++) {
                Node node = nodeList.item(i);
                NodeList child = node.getChildNodes();
                HashMap<String,String> map = toFieldMap(child);

                SelectorViewObject selectorViewObject = new SelectorViewObject();
                // A missing child element leaves the map without that key, so the entry gets a
                // null label or value rather than an error.
                selectorViewObject.setName(map.get("KNm"));
                selectorViewObject.setValue(map.get("kindCd"));

                list.add(selectorViewObject);
            }

        } catch (XPathExpressionException e) {
            // On an XPath expression error, the list built so far is returned, which holds at
            // least the catch-all entry.
            e.printStackTrace();
        }catch (Exception e){
            // Any other failure, such as a missing header node, discards the list and returns
            // null.
            return null;
        }

        return list;
    }

    /**
     * Follows the same steps as parseKindList, but each item's label comes from careNm and its
     * value from careRegNo. The field map is also logged for each item.
     */
    private List<SelectorViewObject> parseShelterList(Document document){
        XPath xPath = XPathFactory.newInstance().newXPath();

        List<SelectorViewObject> list = new ArrayList<>();
        list.add(new SelectorViewObject(WHOLE_OBJECT_NM, WHOLE_OBJECT_CD));

        try {
            Node resultCode = (Node) xPath.evaluate("//header/resultCode", document, XPathConstants.NODE);
            Node resultMsg = (Node) xPath.evaluate("//header/resultMsg", document, XPathConstants.NODE);
            String code = resultCode.getTextContent();
            String msg = resultMsg.getTextContent();

            NodeList nodeList = (NodeList) xPath.evaluate("//item", document, XPathConstants.NODESET);

            for(int i=0; i< nodeList.getLength(); i++) {
                Node node = nodeList.item(i);
                NodeList child = node.getChildNodes();
                HashMap<String,String> map = toFieldMap(child);
                Logger2.d(map.toString());
                SelectorViewObject selectorViewObject = new SelectorViewObject();
                selectorViewObject.setName(map.get("careNm"));
                selectorViewObject.setValue(map.get("careRegNo"));

                list.add(selectorViewObject);
            }

        } catch (XPathExpressionException e) {
            e.printStackTrace();
        }catch (Exception e){
            return null;
        }

        return list;
    }

    /**
     * Follows the same steps as parseKindList, reading orgdownNm as the label and orgCd as the
     * value.
     */
    private List<SelectorViewObject> parseSidoList(Document document){
        XPath xPath = XPathFactory.newInstance().newXPath();

        List<SelectorViewObject> list = new ArrayList<>();
        list.add(new SelectorViewObject(WHOLE_OBJECT_NM, WHOLE_OBJECT_CD));

        try {
            Node resultCode = (Node) xPath.evaluate("//header/resultCode", document, XPathConstants.NODE);
            Node resultMsg = (Node) xPath.evaluate("//header/resultMsg", document, XPathConstants.NODE);
            String code = resultCode.getTextContent();
            String msg = resultMsg.getTextContent();

            NodeList nodeList = (NodeList) xPath.evaluate("//item", document, XPathConstants.NODESET);

            for(int i=0; i< nodeList.getLength(); i++) {
                Node node = nodeList.item(i);
                NodeList child = node.getChildNodes();
                HashMap<String,String> map = toFieldMap(child);

                SelectorViewObject selectorViewObject = new SelectorViewObject();
                selectorViewObject.setName(map.get("orgdownNm"));
                selectorViewObject.setValue(map.get("orgCd"));

                list.add(selectorViewObject);
            }

        } catch (XPathExpressionException e) {
            e.printStackTrace();
        }catch (Exception e){
            return null;
        }

        return list;
    }

    /**
     * Uses the same mapping as parseSidoList (orgdownNm and orgCd), with each item's field map
     * logged.
     */
    private List<SelectorViewObject> parseSigunguList(Document document){
        XPath xPath = XPathFactory.newInstance().newXPath();

        List<SelectorViewObject> list = new ArrayList<>();
        list.add(new SelectorViewObject(WHOLE_OBJECT_NM, WHOLE_OBJECT_CD));

        try {
            Node resultCode = (Node) xPath.evaluate("//header/resultCode", document, XPathConstants.NODE);
            Node resultMsg = (Node) xPath.evaluate("//header/resultMsg", document, XPathConstants.NODE);
            String code = resultCode.getTextContent();
            String msg = resultMsg.getTextContent();

            NodeList nodeList = (NodeList) xPath.evaluate("//item", document, XPathConstants.NODESET);

            for(int i=0; i< nodeList.getLength(); i++) {
                Node node = nodeList.item(i);
                NodeList child = node.getChildNodes();
                HashMap<String,String> map = toFieldMap(child);
                Logger2.d(map.toString());
                SelectorViewObject selectorViewObject = new SelectorViewObject();
                selectorViewObject.setName(map.get("orgdownNm"));
                selectorViewObject.setValue(map.get("orgCd"));

                list.add(selectorViewObject);
            }

        } catch (XPathExpressionException e) {
            e.printStackTrace();
        }catch (Exception e){
            return null;
        }

        return list;
    }

    /**
     * Reads the result header, the paging counts and every item element of an abandonmentPublic
     * reply into an AbandonmentResponse.
     */
    private AbandonmentResponse parseAbandonmentResponse(Document document){
        XPath xPath = XPathFactory.newInstance().newXPath();
        AbandonmentResponse abandonmentResponse  = new AbandonmentResponse();
        List<Abandonment> list = new ArrayList<>();

        try {
            Node resultCode = (Node) xPath.evaluate("//header/resultCode", document, XPathConstants.NODE);
            Node resultMsg = (Node) xPath.evaluate("//header/resultMsg", document, XPathConstants.NODE);
            // The paging values live under body rather than header. All three must be present, or
            // getTextContent throws and null is returned.
            Node numOfRow = (Node) xPath.evaluate("//body/numOfRows", document, XPathConstants.NODE);
            Node pageNo = (Node) xPath.evaluate("//body/pageNo", document, XPathConstants.NODE);
            Node totalCount = (Node) xPath.evaluate("//body/totalCount", document, XPathConstants.NODE);


            String code = resultCode.getTextContent();
            String msg = resultMsg.getTextContent();
            // Each count must be plain decimal text. A value such as "20 " or an empty element
            // makes parseInt throw NumberFormatException, which the general catch turns into null.
            int rows = Integer.parseInt(numOfRow.getTextContent());
            int page_no = Integer.parseInt(pageNo.getTextContent());
            int total_count = Integer.parseInt(totalCount.getTextContent());

            NodeList nodeList = (NodeList) xPath.evaluate("//item", document, XPathConstants.NODESET);

            for(int i=0; i< nodeList.getLength(); i++) {
                Node node = nodeList.item(i);
                NodeList child = node.getChildNodes();
                HashMap<String,String> map = toFieldMap(child);
                Logger2.d(map.toString());

                // Each item field is copied by its element name into the setter of the same name,
                // and elements absent from an item leave that property null.
                Abandonment abandonment = new Abandonment();
                abandonment.setAge(map.get("age"));
                abandonment.setCareAddr(map.get("careAddr"));
                abandonment.setCareNm(map.get("careNm"));
                abandonment.setCareTel(map.get("careTel"));
                abandonment.setChargeNm(map.get("chargeNm"));
                abandonment.setColorCd(map.get("colorCd"));
                abandonment.setDesertionNo(map.get("desertionNo"));
                abandonment.setFilename(map.get("filename"));
                abandonment.setHappenDt(map.get("happenDt"));
                abandonment.setHappenPlace(map.get("happenPlace"));
                abandonment.setKindCd(map.get("kindCd"));
                abandonment.setNeuterYn(map.get("neuterYn"));
                abandonment.setNoticeEdt(map.get("noticeEdt"));
                abandonment.setNoticeNo(map.get("noticeNo"));
                abandonment.setNoticeSdt(map.get("noticeSdt"));
                abandonment.setOfficetel(map.get("officetel"));
                abandonment.setOrgNm(map.get("orgNm"));
                abandonment.setPopfile(map.get("popfile"));
                abandonment.setProcessState(map.get("processState"));
                abandonment.setSexCd(map.get("sexCd"));
                abandonment.setSpecialMark(map.get("specialMark"));
                abandonment.setWeight(map.get("weight"));

                list.add(abandonment);
            }

            // Results are stored only after every item has parsed.
            abandonmentResponse.setResultCode(code);
            abandonmentResponse.setResultMsg(msg);
            abandonmentResponse.setPageNo(page_no);
            abandonmentResponse.setRows(rows);
            abandonmentResponse.setTotalCnt(total_count);

            abandonmentResponse.setAbandonmentList(list);

        } catch (XPathExpressionException e) {
            // In this case the freshly constructed response is returned with no code, paging or
            // list set.
            e.printStackTrace();
        }catch (Exception e){
            // Any other failure, including a non-numeric count or a missing node, yields null for
            // the whole page.
            return null;
        }

        return abandonmentResponse;
    }

    // 자식 노드의 이름과 텍스트를 맵으로 변환
    private HashMap<String, String> toFieldMap(NodeList children) {
        // Every child counts, including whitespace text nodes between elements, which land under
        // the DOM name #text, and a repeated element name keeps only its last value. For example,
        // <item><age>2</age><sexCd>M</sexCd></item> gives age=2 and sexCd=M, plus any #text
        // entries.
        HashMap<String, String> map = new HashMap<>();

        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            map.put(child.getNodeName(), child.getTextContent());
        }

        return map;
    }

    /**
     * Parses an XML string into a DOM Document, returning null when the builder cannot be created
     * or the text is not well-formed XML.
     */
    private Document parseDocument(String in) {
        Document d = null;
        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            // Entity references stay as nodes instead of being replaced by their text.
            dbf.setExpandEntityReferences(false);
            try {
                // DOCTYPE 선언 차단 (지원하지 않는 파서는 그대로 진행)
                dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            } catch (ParserConfigurationException ignored) {
            }
            DocumentBuilder builder = dbf.newDocumentBuilder();
            InputSource is = new InputSource();
            // The reader feeds characters directly, so any encoding declaration in the text is not
            // used for decoding.
            is.setCharacterStream(new StringReader(in));
            d = builder.parse(is);

        } catch (Exception e) {
            // Errors are only printed here. The null result then leads each parse method to return
            // null through its general catch, because XPath treats a null context as an empty
            // document.
            e.printStackTrace();
        }
        return d;
    }
}
